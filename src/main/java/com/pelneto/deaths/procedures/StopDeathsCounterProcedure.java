/*
 * Turns off death tracking for the whole world. On a server level it clears the TRACK_DEATHS and
 * REQUIRE_TOUCHING_GRASS game rules, removes the DeathsAquired scoreboard objective, broadcasts a
 * red notice to all players and plays a low-pitched sound at the given point. On a client level
 * none of this runs.
 */
package com.pelneto.deaths.procedures;

import com.pelneto.deaths.init.DeathMsgModGameRules;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class StopDeathsCounterProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level)
			_level.getGameRules().getRule(DeathMsgModGameRules.TRACK_DEATHS).set(false, world.getServer());
		if (world instanceof ServerLevel _level)
			_level.getGameRules().getRule(DeathMsgModGameRules.REQUIRE_TOUCHING_GRASS).set(false, world.getServer());
		// The command runs at the given point with permission level 4, enough for scoreboard
		// commands, and suppressed output keeps any failure, such as a missing objective, out of
		// chat.
		if (world instanceof ServerLevel _level)
			_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "",
					Component.literal(""), _level.getServer(), null).withSuppressedOutput(), "scoreboard objectives remove DeathsAquired");
		if (!world.isClientSide() && world.getServer() != null)
			world.getServer().getPlayerList().broadcastSystemMessage(Component.literal("\u00A7cStopped tracking new death messages"), false);
		if (!world.isClientSide()) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// Pitch 0.5 plays the sound an octave low.
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("death_msg:new_death_aquired")), SoundSource.NEUTRAL, 1, 0.5f);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("death_msg:new_death_aquired")),
							SoundSource.NEUTRAL, 1, 0.5f, false);
				}
			}
		}
	}
}
