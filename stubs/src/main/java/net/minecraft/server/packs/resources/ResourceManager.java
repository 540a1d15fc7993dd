// Stand-in for Minecraft's ResourceManager.
package net.minecraft.server.packs.resources;

import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

public class ResourceManager {
	/**
	 * Reads from the classpath, not from loaded packs.
	 */
	public Optional<Resource> getResource(ResourceLocation id) { return Optional.ofNullable(Thread.currentThread().getContextClassLoader().getResource("assets/" + id.getNamespace() + "/" + id.getPath())).map(Resource::new); }
}
