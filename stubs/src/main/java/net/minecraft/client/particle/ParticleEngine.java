// Stand-in for Minecraft's ParticleEngine.
package net.minecraft.client.particle;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.*;
import net.minecraft.resources.ResourceLocation;

@SuppressWarnings("unchecked")
public class ParticleEngine {
	public final List<Particle> particles = new ArrayList<>();
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	private final net.minecraft.client.Minecraft minecraft;
	public ParticleEngine(net.minecraft.client.Minecraft minecraft) { this.minecraft = minecraft; }
	/**
	 * Reads the sprite list at once and throws if the JSON is missing, unlike Minecraft, which
	 * fills sprite sets on resource reload.
	 */
	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		ResourceLocation id = net.minecraft.core.registries.BuiltInRegistries.PARTICLE_TYPE.getKey(type), json = ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "particles/" + id.getPath() + ".json");
		List<TextureAtlasSprite> sprites = new ArrayList<>();
		try (Reader in = new InputStreamReader(minecraft.getResourceManager().getResource(json).orElseThrow(() -> new IllegalStateException("Missing " + json)).open())) {
			for (JsonElement e : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("textures"))
				sprites.add(new TextureAtlasSprite(ResourceLocation.parse(e.getAsString())));
		} catch (IOException e) { throw new UncheckedIOException(e); }
		providers.put(type, registration.create(new SpriteSet(sprites)));
	}
	public Particle createParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
		var provider = (ParticleProvider<ParticleOptions>) providers.get(options.getType());
		Particle particle = provider == null ? null : provider.createParticle(options, minecraft.level, x, y, z, xd, yd, zd);
		if (particle != null) particles.add(particle);
		return particle;
	}
	public interface SpriteParticleRegistration<T extends ParticleOptions> { ParticleProvider<T> create(SpriteSet sprites); }
}
