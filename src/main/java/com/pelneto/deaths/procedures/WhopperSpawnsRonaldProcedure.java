/*
 * Spawns a RONALD entity on the surface at a random whole-block offset of up to 20 blocks on X and
 * Z from the given point, stops its motion, and marks the spot with white smoke, crimson spores
 * and two loud sounds. Only a server level spawns the entity or sends particles, and the sounds
 * need a non-client level. No caller height is taken: every Y comes from the heightmap at the
 * chosen column, queried afresh for each use.
 */
package com.pelneto.deaths.procedures;

import com.pelneto.deaths.init.DeathMsgModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class WhopperSpawnsRonaldProcedure {
	public static void execute(LevelAccessor world, double x, double z) {
		double ronaldspawn_x = 0;
		double ronaldspawn_z = 0;
		// Both bounds are inclusive, giving 41 possible offsets per axis; for x 100.5 and a roll
		// of -7 the column is floor(93.5) = 93.
		ronaldspawn_x = x + Mth.nextInt(RandomSource.create(), -20, 20);
		ronaldspawn_z = z + Mth.nextInt(RandomSource.create(), -20, 20);
		Entity entityToSpawn = null;
		if (world instanceof ServerLevel _level)
			entityToSpawn = DeathMsgModEntities.RONALD.get().spawn(_level, BlockPos.containing(ronaldspawn_x,
					world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.floor(ronaldspawn_x), Mth.floor(ronaldspawn_z)), ronaldspawn_z), EntitySpawnReason.MOB_SUMMONED);
		// EntityType.spawn returns null if the entity could not be created or added, so velocity
		// is zeroed only on success.
		if (entityToSpawn != null)
			entityToSpawn.setDeltaMovement(0, 0, 0);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.WHITE_SMOKE, ronaldspawn_x, world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.floor(ronaldspawn_x), Mth.floor(ronaldspawn_z)),
					ronaldspawn_z, 200, 0.2, 0.5, 0.2, 0.05);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.CRIMSON_SPORE, ronaldspawn_x, world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.floor(ronaldspawn_x), Mth.floor(ronaldspawn_z)),
					ronaldspawn_z, 20, 0.5, 0.7, 0.5, 0);
		if (!world.isClientSide()) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// Volume 20 sets the broadcast range to 16 × 20 = 320 blocks instead of the
					// default 16.
					_level.playSound(null, BlockPos.containing(ronaldspawn_x, world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.floor(ronaldspawn_x), Mth.floor(ronaldspawn_z)), ronaldspawn_z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 20, 1);
				} else {
					_level.playLocalSound(ronaldspawn_x, world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.floor(ronaldspawn_x), Mth.floor(ronaldspawn_z)), ronaldspawn_z,
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 20, 1, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(ronaldspawn_x, world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.floor(ronaldspawn_x), Mth.floor(ronaldspawn_z)), ronaldspawn_z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("death_msg:mcdonalds_whistle")), SoundSource.NEUTRAL, 20, 1);
				} else {
					_level.playLocalSound(ronaldspawn_x, world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.floor(ronaldspawn_x), Mth.floor(ronaldspawn_z)), ronaldspawn_z,
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("death_msg:mcdonalds_whistle")), SoundSource.NEUTRAL, 20, 1, false);
				}
			}
		}
	}
}
