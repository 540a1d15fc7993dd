/*
 * Adds the /stopdeathscounter command through the game event bus. When it runs, it passes the
 * sender's level and position to StopDeathsCounterProcedure, which does all the work.
 */
package com.pelneto.deaths.command;

import com.pelneto.deaths.procedures.StopDeathsCounterProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class StopDeathsCounterCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Registers /stopdeathscounter, which takes no arguments and always returns 0.
		event.getDispatcher().register(Commands.literal("stopdeathscounter").executes(arguments -> {
			// The level and coordinates are those of whoever sent the command, so a player running
			// it passes their own position on to the procedure.
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().getPosition().x();
			double y = arguments.getSource().getPosition().y();
			double z = arguments.getSource().getPosition().z();

			StopDeathsCounterProcedure.execute(world, x, y, z);
			return 0;
		}));
	}
}
