/*
 * Removes an entity after a delay: the task queued through DeathMsgMod.queueServerWork with 76
 * discards it server-side.
 */
package com.pelneto.deaths.procedures;

import com.pelneto.deaths.DeathMsgMod;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TrippingPlayerDespawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		DeathMsgMod.queueServerWork(76, () -> {
			if (!entity.level().isClientSide())
				entity.discard();
		});
	}
}
