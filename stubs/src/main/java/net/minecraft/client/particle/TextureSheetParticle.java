// Stand-in for Minecraft's TextureSheetParticle.
package net.minecraft.client.particle;

public abstract class TextureSheetParticle extends Particle {
	public net.minecraft.client.renderer.texture.TextureAtlasSprite sprite;
	protected TextureSheetParticle(net.minecraft.client.multiplayer.ClientLevel level, double x, double y, double z) { super(level, x, y, z); }
	/**
	 * Draws from a new random source on each call, unlike Minecraft, which uses the particle's
	 * own.
	 */
	public void pickSprite(SpriteSet sprites) { sprite = sprites.get(net.minecraft.util.RandomSource.create()); }
}
