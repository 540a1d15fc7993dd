/*
 * A walking mob whose death and natural spawn check are handed to procedures. die finishes the
 * normal death handling, then passes the mob's level, position and the mob itself to
 * DaveTheMagicalCheeseWizardEntityDiesProcedure. checkSpawnRules returns whatever
 * DaveSpawnsInVillageProcedure reports for the mob's coordinates.
 */
package com.pelneto.deaths.entity;

import com.pelneto.deaths.procedures.DaveSpawnsInVillageProcedure;
import com.pelneto.deaths.procedures.DaveTheMagicalCheeseWizardEntityDiesProcedure;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class DaveTheMagicalCheeseWizardEntity extends PathfinderMob {
	public DaveTheMagicalCheeseWizardEntity(EntityType<DaveTheMagicalCheeseWizardEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void die(DamageSource source) {
		// The inherited death handling runs before the procedure, so the procedure acts on a mob
		// that has already died.
		super.die(source);
		DaveTheMagicalCheeseWizardEntityDiesProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	@Override
	public boolean checkSpawnRules(LevelAccessor world, EntitySpawnReason reason) {
		// Does not call super, so the inherited spawn checks are skipped and only the procedure's
		// answer decides.
		return DaveSpawnsInVillageProcedure.execute(world, this.getX(), this.getY(), this.getZ());
	}

	/**
	 * Read when DeathMsgModEntities registers attributes: the base mob set with movement speed 0.3
	 * and maximum health 10.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		return builder;
	}
}
