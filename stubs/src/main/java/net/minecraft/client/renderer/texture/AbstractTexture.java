// Stand-in for Minecraft's AbstractTexture.
package net.minecraft.client.renderer.texture;

public abstract class AbstractTexture {
	public boolean blur, mipmap;
	public void setFilter(boolean blur, boolean mipmap) {
		this.blur = blur;
		this.mipmap = mipmap;
	}
}
