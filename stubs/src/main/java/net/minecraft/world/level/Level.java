// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.*;

public abstract class Level implements LevelAccessor {
	private final boolean clientSide;
	public final List<Entity> entities = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();
	public int surface = 64;
	public long dayTime;
	protected Level(boolean clientSide) { this.clientSide = clientSide; }
	public boolean isClientSide() { return clientSide; }
	public MinecraftServer getServer() { return null; }
	public long dayTime() { return dayTime; }
	/**
	 * Returns one flat height for every column and heightmap, unlike Minecraft.
	 */
	public int getHeight(Heightmap.Types type, int x, int z) { return surface; }
	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) { return entities.stream().filter(e -> !e.isRemoved() && type.isInstance(e) && box.contains(e.position())).map(type::cast).filter(filter).toList(); }
	public List<Player> players() { return entities.stream().filter(e -> e instanceof Player && !e.isRemoved()).map(e -> (Player) e).toList(); }
	/**
	 * Ignores creativeOnly; Minecraft also skips spectators, and creative players when asked.
	 */
	public Player getNearestPlayer(double x, double y, double z, double maxDistance, boolean creativeOnly) {
		Player nearest = null;
		Vec3 at = new Vec3(x, y, z);
		for (Player p : players()) {
			double d = p.position().distanceToSqr(at);
			if ((maxDistance < 0 || d < maxDistance * maxDistance) && (nearest == null || d < nearest.position().distanceToSqr(at))) nearest = p;
		}
		return nearest;
	}
	/**
	 * Records the sound, ignoring except, source and pitch, where Minecraft sends it to players.
	 */
	public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(new Sound(sound, pos.getCenter(), volume)); }
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delay) { sounds.add(new Sound(sound, new Vec3(x, y, z), volume)); }
	public void tick() {
		for (Entity entity : List.copyOf(entities))
			if (!entity.isRemoved()) entity.tick();
		entities.removeIf(Entity::isRemoved);
		dayTime++;
	}
	public record Sound(SoundEvent sound, Vec3 pos, float volume) { }
}
