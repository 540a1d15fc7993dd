/*
 * Spawn check that passes only on a server level, at a village position, when no Dave entity is
 * already nearby.
 */
package com.pelneto.deaths.procedures;

import com.pelneto.deaths.entity.DaveTheMagicalCheeseWizardEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DaveSpawnsInVillageProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// A zero-size box moved to the point and inflated by 32 forms a 64-block cube centred on
		// (x, y, z); any other LevelAccessor returns false.
		return world instanceof ServerLevel _level && (_level.isVillage(BlockPos.containing(x, y, z)) && world.getEntitiesOfClass(DaveTheMagicalCheeseWizardEntity.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(32), e -> true).isEmpty());
	}
}
