// Stand-in for Minecraft's PlayerInfo.
package net.minecraft.client.multiplayer;

public record PlayerInfo(net.minecraft.client.resources.PlayerSkin getSkin) {
}
