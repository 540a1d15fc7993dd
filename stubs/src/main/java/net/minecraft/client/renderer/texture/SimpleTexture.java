// Stand-in for Minecraft's SimpleTexture.
package net.minecraft.client.renderer.texture;

public class SimpleTexture extends AbstractTexture {
	public final net.minecraft.resources.ResourceLocation location;
	public SimpleTexture(net.minecraft.resources.ResourceLocation location) { this.location = location; }
}
