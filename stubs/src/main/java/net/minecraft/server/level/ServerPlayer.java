// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.commands.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec2;

public class ServerPlayer extends Player implements CommandSource {
	public final MinecraftServer server;
	private final PlayerAdvancements advancements = new PlayerAdvancements();
	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		this.server = server;
	}
	public PlayerAdvancements getAdvancements() { return advancements; }
	/**
	 * Permission level is fixed at 0, where Minecraft uses the player's operator level.
	 */
	public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, position(), Vec2.ZERO, (ServerLevel) level(), 0, getName(), Component.literal(getName()), server, this); }
}
