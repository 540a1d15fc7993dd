/*
 * Kills an entity with 1000 damage of the didnt_touch_grass damage type when the
 * REQUIRE_TOUCHING_GRASS game rule is on. For a server player it also completes the
 * stopped_touching_grass advancement. Nothing happens on a client level or with the rule off.
 */
package com.pelneto.deaths.procedures;

import com.pelneto.deaths.init.DeathMsgModGameRules;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TouchedGrassRunsOutProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level && _level.getGameRules().getBoolean(DeathMsgModGameRules.REQUIRE_TOUCHING_GRASS)) {
			// holderOrThrow throws if that damage type is not registered.
			entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("death_msg:didnt_touch_grass")))), 1000);
			if (entity instanceof ServerPlayer _player) {
				AdvancementHolder advancement = _player.server.getAdvancements().get(ResourceLocation.parse("death_msg:stopped_touching_grass"));
				if (advancement != null) {
					AdvancementProgress ap = _player.getAdvancements().getOrStartProgress(advancement);
					// Awarding each remaining criterion completes the advancement; the hurt result
					// is not checked, so it is granted even if the damage was blocked.
					if (!ap.isDone()) {
						for (String criteria : ap.getRemainingCriteria())
							_player.getAdvancements().award(advancement, criteria);
					}
				}
			}
		}
	}
}
