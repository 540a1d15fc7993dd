// Stand-in for Minecraft's PlayerSkin.
package net.minecraft.client.resources;

public record PlayerSkin(net.minecraft.resources.ResourceLocation texture) {
}
