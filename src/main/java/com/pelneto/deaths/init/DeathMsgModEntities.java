/*
 * Declares the mod's six entity types and gives each of them its attributes. Each constant gets a
 * holder from register, whose supplier builds the type only when the registry fires, keyed as
 * death_msg plus the given name. DeathMsgMod attaches REGISTRY to the mod bus. registerAttributes,
 * also on the mod bus, then pairs each type with the map built by its own createAttributes, which
 * a living entity needs before it can exist in a level.
 */
package com.pelneto.deaths.init;

import com.pelneto.deaths.entity.DaveTheMagicalCheeseWizardEntity;
import com.pelneto.deaths.entity.GoatPlayerEntity;
import com.pelneto.deaths.entity.RonaldEntity;
import com.pelneto.deaths.entity.ScaryEntityPlaceholderEntity;
import com.pelneto.deaths.entity.ShadowyFigureEntity;
import com.pelneto.deaths.entity.TrippingPlayerEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class DeathMsgModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "death_msg");
	/**
	 * MobCategory decides which spawn group counts the mob. ronald, tripping_player,
	 * scary_entity_placeholder and shadowy_figure are MONSTER, while goat_player and
	 * dave_the_magical_cheese_wizard are CREATURE.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<RonaldEntity>> RONALD = register("ronald", EntityType.Builder.<RonaldEntity>of(RonaldEntity::new, MobCategory.MONSTER));
	public static final DeferredHolder<EntityType<?>, EntityType<TrippingPlayerEntity>> TRIPPING_PLAYER = register("tripping_player", EntityType.Builder.<TrippingPlayerEntity>of(TrippingPlayerEntity::new, MobCategory.MONSTER));
	public static final DeferredHolder<EntityType<?>, EntityType<GoatPlayerEntity>> GOAT_PLAYER = register("goat_player", EntityType.Builder.<GoatPlayerEntity>of(GoatPlayerEntity::new, MobCategory.CREATURE));
	public static final DeferredHolder<EntityType<?>, EntityType<DaveTheMagicalCheeseWizardEntity>> DAVE_THE_MAGICAL_CHEESE_WIZARD = register("dave_the_magical_cheese_wizard",
			EntityType.Builder.<DaveTheMagicalCheeseWizardEntity>of(DaveTheMagicalCheeseWizardEntity::new, MobCategory.CREATURE));
	public static final DeferredHolder<EntityType<?>, EntityType<ScaryEntityPlaceholderEntity>> SCARY_ENTITY_PLACEHOLDER = register("scary_entity_placeholder",
			EntityType.Builder.<ScaryEntityPlaceholderEntity>of(ScaryEntityPlaceholderEntity::new, MobCategory.MONSTER));
	public static final DeferredHolder<EntityType<?>, EntityType<ShadowyFigureEntity>> SHADOWY_FIGURE = register("shadowy_figure", EntityType.Builder.<ShadowyFigureEntity>of(ShadowyFigureEntity::new, MobCategory.MONSTER));

	/**
	 * One registryname serves as both the registry entry and the ResourceKey passed to build, so
	 * the two always agree; for example, "ronald" becomes death_msg:ronald in both. Building
	 * inside the supplier delays it until the register event.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("death_msg", registryname))));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// get() works here because entity types are already registered when this event fires.
		// Every type declared above needs a line here, or it has no attribute map to spawn with.
		event.put(RONALD.get(), RonaldEntity.createAttributes().build());
		event.put(TRIPPING_PLAYER.get(), TrippingPlayerEntity.createAttributes().build());
		event.put(GOAT_PLAYER.get(), GoatPlayerEntity.createAttributes().build());
		event.put(DAVE_THE_MAGICAL_CHEESE_WIZARD.get(), DaveTheMagicalCheeseWizardEntity.createAttributes().build());
		event.put(SCARY_ENTITY_PLACEHOLDER.get(), ScaryEntityPlaceholderEntity.createAttributes().build());
		event.put(SHADOWY_FIGURE.get(), ShadowyFigureEntity.createAttributes().build());
	}
}
