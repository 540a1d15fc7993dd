// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private static final AtomicInteger IDS = new AtomicInteger();
	private final int id = IDS.incrementAndGet();
	private final UUID uuid = UUID.randomUUID();
	private final EntityType<?> type;
	private final Level level;
	private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
	private float yRot, xRot;
	private boolean removed;
	public int tickCount;
	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}
	public int getId() { return id; }
	public UUID getUUID() { return uuid; }
	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public Vec3 position() { return position; }
	public double getX() { return position.x(); }
	public double getY() { return position.y(); }
	public double getZ() { return position.z(); }
	/**
	 * Minecraft also updates the bounding box here.
	 */
	public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
	public float getYRot() { return yRot; }
	public float getXRot() { return xRot; }
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
	public double distanceToSqr(Entity other) { return position.distanceToSqr(other.position); }
	/**
	 * Only counts ticks; Minecraft's Entity.tick also runs baseTick.
	 */
	public void tick() { tickCount++; }
	public boolean hurt(DamageSource source, float amount) { return false; }
	public void kill(ServerLevel level) { discard(); }
	public void discard() { removed = true; }
	public boolean isRemoved() { return removed; }
	public boolean isAlive() { return !removed; }
}
