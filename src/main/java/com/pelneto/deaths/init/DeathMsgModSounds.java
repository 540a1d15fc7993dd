/*
 * Registers eight custom sound events under the death_msg namespace through one deferred register,
 * each built lazily by its supplier as a variable-range sound. Each holder resolves only after
 * REGISTRY has been registered on the mod event bus and the registry event has run, so calling
 * get() earlier fails.
 */
package com.pelneto.deaths.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Each sound's registry name is repeated as the path of its SoundEvent id. Both strings must stay
 * identical, and the namespace here must match the one REGISTRY is created with, or the holder
 * and the sound would name different ids.
 */
public class DeathMsgModSounds {
	/**
	 * The register only records the suppliers below; none of the lambdas runs until registration
	 * fires.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "death_msg");
	/**
	 * A variable-range event has no fixed hearing distance; how far it carries grows with the
	 * volume it is played at.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> MCDONALDS_WHISTLE = REGISTRY.register("mcdonalds_whistle",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("death_msg", "mcdonalds_whistle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SMACK = REGISTRY.register("smack",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("death_msg", "smack")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BAT_HIT = REGISTRY.register("bat_hit",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("death_msg", "bat_hit")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BAT_LAUNCH = REGISTRY.register("bat_launch",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("death_msg", "bat_launch")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DAVE_SUPERCOOL = REGISTRY.register("dave_supercool",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("death_msg", "dave_supercool")));
	public static final DeferredHolder<SoundEvent, SoundEvent> FOG_BLOWS = REGISTRY.register("fog_blows",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("death_msg", "fog_blows")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SCARY_GUY_ATTACK = REGISTRY.register("scary_guy_attack",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("death_msg", "scary_guy_attack")));
	/**
	 * The id string is used as spelled here, so any lookup of this sound must use the same
	 * spelling.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> NEW_DEATH_AQUIRED = REGISTRY.register("new_death_aquired",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("death_msg", "new_death_aquired")));
}
