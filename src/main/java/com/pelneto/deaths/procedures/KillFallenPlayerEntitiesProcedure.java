/*
 * Kills every TrippingPlayerEntity in the given entity's level. Nothing happens for a null entity
 * or a client-side level.
 */
package com.pelneto.deaths.procedures;

import com.pelneto.deaths.entity.TrippingPlayerEntity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class KillFallenPlayerEntitiesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.level() instanceof ServerLevel _level) {
			// Walks every entity the level holds, not only those near the given entity.
			for (Entity entityiterator : _level.getAllEntities()) {
				if (entityiterator instanceof TrippingPlayerEntity)
					entityiterator.kill(_level);
			}
		}
	}
}
