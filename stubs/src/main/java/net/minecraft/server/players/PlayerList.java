// Stand-in for Minecraft's PlayerList.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.network.chat.Component;

public class PlayerList {
	public final List<Component> messages = new ArrayList<>();
	/**
	 * Records and prints the message; overlay is ignored and nothing is sent.
	 */
	public void broadcastSystemMessage(Component message, boolean overlay) {
		messages.add(message);
		System.out.println("[Server] " + message.getString());
	}
}
