/*
 * A walking mob with one animation state driven by a condition, which hands itself to a despawn
 * procedure when it first spawns. On each client tick TrippingPlayerPlaybackConditionProcedure
 * decides whether the state plays. finalizeSpawn runs the superclass spawn setup, calls
 * TrippingPlayerDespawnProcedure with the level and this mob, and returns the superclass result.
 */
package com.pelneto.deaths.entity;

import com.pelneto.deaths.procedures.TrippingPlayerDespawnProcedure;
import com.pelneto.deaths.procedures.TrippingPlayerPlaybackConditionProcedure;

import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class TrippingPlayerEntity extends PathfinderMob {
	public final AnimationState animationState0 = new AnimationState();

	public TrippingPlayerEntity(EntityType<TrippingPlayerEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void tick() {
		super.tick();
		if (this.level().isClientSide()) {
			// True starts the state if it is stopped; false stops it, so a later true restarts it
			// from that tick instead of resuming.
			this.animationState0.animateWhen(TrippingPlayerPlaybackConditionProcedure.execute(), this.tickCount);
		}
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, EntitySpawnReason reason, SpawnGroupData livingdata) {
		// Superclass setup runs first, so the procedure sees a fully initialised mob, and its
		// group data is returned untouched.
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		TrippingPlayerDespawnProcedure.execute(world, this);
		return retval;
	}

	/**
	 * Registered by DeathMsgModEntities: base mob values with movement speed 0.3 and maximum
	 * health 10.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		return builder;
	}
}
