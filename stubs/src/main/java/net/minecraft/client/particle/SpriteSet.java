// Stand-in for Minecraft's SpriteSet.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public record SpriteSet(java.util.List<TextureAtlasSprite> sprites) {
	public TextureAtlasSprite get(net.minecraft.util.RandomSource random) { return sprites.get(random.nextInt(sprites.size())); }
}
