// Stand-in for net.minecraft.client.particle.TextureSheetParticle: a particle showing one sprite.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends Particle {
	public TextureAtlasSprite sprite;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) { super(level, x, y, z); }
	public void pickSprite(SpriteSet sprites) { sprite = sprites.get(net.minecraft.util.RandomSource.create()); }
}
