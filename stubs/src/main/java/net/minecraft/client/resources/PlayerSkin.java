// Stand-in for Minecraft's PlayerSkin: a skin's texture.
package net.minecraft.client.resources;

public record PlayerSkin(net.minecraft.resources.ResourceLocation texture) {
}
