/*
 * Registers the touched_grass effect and listens on the game bus for effects that run out.
 * onEffectExpired passes the entity and the expired instance to expireEffects. expireEffects calls
 * TouchedGrassRunsOutProcedure only for touched_grass and ignores every other effect.
 */
package com.pelneto.deaths.init;

import com.pelneto.deaths.potion.TouchedGrassMobEffect;
import com.pelneto.deaths.procedures.TouchedGrassRunsOutProcedure;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class DeathMsgModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "death_msg");
	public static final DeferredHolder<MobEffect, MobEffect> TOUCHED_GRASS = REGISTRY.register("touched_grass", () -> new TouchedGrassMobEffect());

	@SubscribeEvent
	public static void onEffectExpired(MobEffectEvent.Expired event) {
		MobEffectInstance effectInstance = event.getEffectInstance();
		// The event may carry no instance, so this check skips the call rather than failing in
		// getEffect.
		if (effectInstance != null) {
			expireEffects(event.getEntity(), effectInstance);
		}
	}

	private static void expireEffects(Entity entity, MobEffectInstance effectInstance) {
		// Matched by holder, so only this mod's registered effect counts. Expired fires when the
		// duration runs out, not when the effect is removed early.
		if (effectInstance.getEffect().is(TOUCHED_GRASS)) {
			TouchedGrassRunsOutProcedure.execute(entity.level(), entity);
		}
	}
}
