/*
 * Registers a /resettrippedplayers command that takes no arguments and hands an entity to
 * KillFallenPlayerEntitiesProcedure.
 */
package com.pelneto.deaths.command;

import com.pelneto.deaths.procedures.KillFallenPlayerEntitiesProcedure;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.util.FakePlayerFactory;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class ResetTrippedPlayersCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("resettrippedplayers").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().getEntity();
			// Run from the console or a command block there is no entity, so on a server level a
			// fake player for that level is passed instead; outside a ServerLevel the entity stays
			// null.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);

			KillFallenPlayerEntitiesProcedure.execute(entity);
			// The result is always 0, whatever the procedure did.
			return 0;
		}));
	}
}
