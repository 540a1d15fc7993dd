/*
 * Rolls a 1-in-140 chance on each post-tick player event. On a hit, it shows one fog particle and
 * plays an ambient fog sound at a random point within 10 blocks horizontally, 4 blocks above the
 * surface there. Each draw builds a fresh RandomSource. Some fog events also pass the player's
 * position to SpawnScaryGuyOnPlayerProcedure.
 */
package com.pelneto.deaths.procedures;

import com.pelneto.deaths.init.DeathMsgModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class SpawnFogNearPlayerProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double spawn_x = 0;
		double spawn_y = 0;
		double spawn_z = 0;
		// nextInt includes both bounds, so 1 is one value out of 140.
		if (Mth.nextInt(RandomSource.create(), 1, 140) == 1) {
			spawn_x = x + Mth.nextDouble(RandomSource.create(), -10, 10);
			spawn_z = z + Mth.nextDouble(RandomSource.create(), -10, 10);
			// The heightmap returns the first free Y above the top motion-blocking, non-leaf
			// block, so a ground top at 63 gives 64 and the fog sits at 68.
			spawn_y = world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.floor(spawn_x), Mth.floor(spawn_z)) + 4;
			// Only a server level sends particles; a count of 0 makes clients draw one particle
			// whose motion, taken from the zero offsets and speed, is none.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(DeathMsgModParticleTypes.FOG_PARTICLE.get(), spawn_x, spawn_y, spawn_z, 0, 0, 0, 0, 0);
			if (!world.isClientSide() && world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(spawn_x, spawn_y, spawn_z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("death_msg:fog_blows")), SoundSource.AMBIENT, 0.9f, 1);
				} else {
					_level.playLocalSound(spawn_x, spawn_y, spawn_z,
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("death_msg:fog_blows")), SoundSource.AMBIENT, 0.9f, 1, false);
				}
			}
			// This is 1 in 10 of fog events, about 1 in 1400 calls, and only from time 13000 of each
			// 24000-tick day. It uses the player's position, not the fog's.
			if (Mth.nextInt(RandomSource.create(), 1, 10) == 2 && world.dayTime() % 24000 >= 13000) {
				SpawnScaryGuyOnPlayerProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
