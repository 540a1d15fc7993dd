// Stand-in for Minecraft's PlayerInfo: a listed player's skin.
package net.minecraft.client.multiplayer;

public record PlayerInfo(net.minecraft.client.resources.PlayerSkin getSkin) {
}
