// Stand-in for Minecraft's SpriteSet: a particle type's sprites.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public record SpriteSet(java.util.List<TextureAtlasSprite> sprites) {
	public TextureAtlasSprite get(net.minecraft.util.RandomSource random) { return sprites.get(random.nextInt(sprites.size())); }
}
