// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public record CommandSourceStack(CommandSource source, Vec3 getPosition, Vec2 rotation, ServerLevel getLevel, int permission, String textName, Component displayName, MinecraftServer getServer, Entity getEntity, boolean silent) {
	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String textName, Component displayName, MinecraftServer server, Entity entity) { this(source, position, rotation, level, permission, textName, displayName, server, entity, false); }
	public CommandSourceStack withSuppressedOutput() { return new CommandSourceStack(source, getPosition, rotation, getLevel, permission, textName, displayName, getServer, getEntity, true); }
	public Level getUnsidedLevel() { return getLevel; }
}
