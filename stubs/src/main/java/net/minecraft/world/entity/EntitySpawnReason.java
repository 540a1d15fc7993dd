// Stand-in for Minecraft's EntitySpawnReason: why an entity spawns.
package net.minecraft.world.entity;

public enum EntitySpawnReason {
	NATURAL, SPAWN_EGG, MOB_SUMMONED, COMMAND
}
