// Stand-in for Minecraft's TextureManager.
package net.minecraft.client.renderer.texture;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class TextureManager {
	public final Map<ResourceLocation, AbstractTexture> textures = new HashMap<>();
	public void register(ResourceLocation location, AbstractTexture texture) { textures.put(location, texture); }
	public AbstractTexture getTexture(ResourceLocation location) { return textures.computeIfAbsent(location, SimpleTexture::new); }
}
