/*
 * Summons a figure at an entity's block position and plays an attack sound there. On a server
 * level the USE_SCARY_PLACEHOLDER game rule picks the type: true spawns SCARY_ENTITY_PLACEHOLDER
 * and false spawns SHADOWY_FIGURE. Afterwards, off the client, death_msg:scary_guy_attack plays at
 * that position on the HOSTILE source at volume and pitch 1.
 */
package com.pelneto.deaths.procedures;

import com.pelneto.deaths.init.DeathMsgModEntities;
import com.pelneto.deaths.init.DeathMsgModGameRules;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class SpawnScaryGuyOnPlayerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before anything is spawned or played.
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level) {
			if (_level.getGameRules().getBoolean(DeathMsgModGameRules.USE_SCARY_PLACEHOLDER)) {
				// BlockPos.containing floors each coordinate, and spawn centres the mob on that
				// block. For example, an entity at x -3.5, z 8.5 gives block x -4, z 8, and the
				// figure appears back at -3.5 and 8.5.
				DeathMsgModEntities.SCARY_ENTITY_PLACEHOLDER.get().spawn(_level, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), EntitySpawnReason.MOB_SUMMONED);
			} else {
				DeathMsgModEntities.SHADOWY_FIGURE.get().spawn(_level, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), EntitySpawnReason.MOB_SUMMONED);
			}
		}
		if (!world.isClientSide()) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// Passing null as the player sends the sound to every nearby listener,
					// including the entity itself.
					_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("death_msg:scary_guy_attack")), SoundSource.HOSTILE, 1, 1);
				} else {
					_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("death_msg:scary_guy_attack")),
							SoundSource.HOSTILE, 1, 1, false);
				}
			}
		}
	}
}
