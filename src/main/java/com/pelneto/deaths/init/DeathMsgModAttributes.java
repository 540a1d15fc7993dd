/*
 * Declares five custom attributes in the death_msg attribute register and attaches them to entity
 * types when the mod bus fires the attribute modification event. Each one ranges from 0 to 1 with
 * a default of 0 and is synced to clients, so client code can read it. Players get IS_GOAT,
 * TRIPPED and PETRIFIED; the goat player and the wizard entity types get the others only when they
 * have default attributes.
 */
package com.pelneto.deaths.init;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class DeathMsgModAttributes {
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(BuiltInRegistries.ATTRIBUTE, "death_msg");
	/**
	 * The RangedAttribute arguments are description key, default 0, minimum 0 and maximum 1, so
	 * values outside that range are clamped. Syncable makes the server send changes to clients;
	 * the sentiment sets how modifiers are colored in tooltips.
	 */
	public static final DeferredHolder<Attribute, Attribute> IS_GOAT = REGISTRY.register("is_goat", () -> new RangedAttribute("attribute.death_msg.is_goat", 0, 0, 1).setSyncable(true).setSentiment(Attribute.Sentiment.NEUTRAL));
	public static final DeferredHolder<Attribute, Attribute> TRIPPED = REGISTRY.register("tripped", () -> new RangedAttribute("attribute.death_msg.tripped", 0, 0, 1).setSyncable(true).setSentiment(Attribute.Sentiment.NEUTRAL));
	public static final DeferredHolder<Attribute, Attribute> HAS_HAT = REGISTRY.register("has_hat", () -> new RangedAttribute("attribute.death_msg.has_hat", 0, 0, 1).setSyncable(true).setSentiment(Attribute.Sentiment.NEUTRAL));
	public static final DeferredHolder<Attribute, Attribute> HAS_GLASSES = REGISTRY.register("has_glasses", () -> new RangedAttribute("attribute.death_msg.has_glasses", 0, 0, 1).setSyncable(true).setSentiment(Attribute.Sentiment.NEUTRAL));
	/**
	 * The only attribute marked NEGATIVE, so its modifiers are tinted as harmful in tooltips
	 * rather than neutral.
	 */
	public static final DeferredHolder<Attribute, Attribute> PETRIFIED = REGISTRY.register("petrified", () -> new RangedAttribute("attribute.death_msg.petrified", 0, 0, 1).setSyncable(true).setSentiment(Attribute.Sentiment.NEGATIVE));

	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		// The filter drops the type if it has no default attribute supplier, so add is called only
		// for types that have one. The cast is needed because the event expects a living entity
		// type.
		List.of(DeathMsgModEntities.GOAT_PLAYER.get()).stream().filter(DefaultAttributes::hasSupplier).map(t -> (EntityType<? extends LivingEntity>) t).collect(Collectors.toList()).forEach(entity -> event.add(entity, IS_GOAT));
		// The vanilla player type always has default attributes, so players are given attributes
		// directly without the filter.
		event.add(EntityType.PLAYER, IS_GOAT);
		event.add(EntityType.PLAYER, TRIPPED);
		// The same filter-and-cast pattern as the goat player, applied once for HAS_HAT and again
		// below for HAS_GLASSES.
		List.of(DeathMsgModEntities.DAVE_THE_MAGICAL_CHEESE_WIZARD.get()).stream().filter(DefaultAttributes::hasSupplier).map(t -> (EntityType<? extends LivingEntity>) t).collect(Collectors.toList()).forEach(entity -> event.add(entity, HAS_HAT));
		List.of(DeathMsgModEntities.DAVE_THE_MAGICAL_CHEESE_WIZARD.get()).stream().filter(DefaultAttributes::hasSupplier).map(t -> (EntityType<? extends LivingEntity>) t).collect(Collectors.toList()).forEach(entity -> event.add(entity, HAS_GLASSES));
		event.add(EntityType.PLAYER, PETRIFIED);
	}
}
