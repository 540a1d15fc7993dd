// Stand-in for net.minecraft.client.renderer.texture.TextureAtlasSprite: a named sprite.
package net.minecraft.client.renderer.texture;

public record TextureAtlasSprite(net.minecraft.resources.ResourceLocation name) {
}
