// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	public final List<Particles> particles = new ArrayList<>();
	public final List<AABB> villages = new ArrayList<>();
	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}
	public MinecraftServer getServer() { return server; }
	public GameRules getGameRules() { return server.getGameRules(); }
	public boolean isVillage(BlockPos pos) { return villages.stream().anyMatch(v -> v.contains(pos.getCenter())); }
	public List<Entity> getAllEntities() { return List.copyOf(entities); }
	/**
	 * Records the call and returns count, where Minecraft sends packets and returns how many
	 * players received them.
	 */
	public int sendParticles(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(new Particles(type, new Vec3(x, y, z), count));
		Minecraft client = Minecraft.getInstance();
		if (client != null)
			client.particleEngine.createParticle(type, x, y, z, count == 0 ? dx * speed : 0, count == 0 ? dy * speed : 0, count == 0 ? dz * speed : 0);
		return count;
	}
	public record Particles(ParticleOptions type, Vec3 pos, int count) { }
}
