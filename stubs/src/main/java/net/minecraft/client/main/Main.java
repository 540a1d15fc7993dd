// Stand-in for the game's main: boots the host, joins one player and runs each line of standard input as that player's command.
package net.minecraft.client.main;

import java.io.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.ModLoader;

/**
 * Unlike Minecraft's client entry point, opens no window: it starts a server and runs standard
 * input lines as commands.
 */
public class Main {
	public static void main(String[] args) throws Exception {
		MinecraftServer server = ModLoader.startServer();
		ServerPlayer player = new ServerPlayer(server, server.overworld(), "Dev");
		player.setPos(0, server.overworld().surface, 0);
		server.overworld().addFreshEntity(player);
		System.out.println("Dev joined the game");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			if (!line.isBlank()) {
				server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line);
				server.tickServer();
			}
		System.out.println("Stopping server");
	}
}
