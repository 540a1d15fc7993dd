// Stand-in for Minecraft's SpawnGroupData: data shared by a spawn group.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
