/*
 * On a Dave entity's death, drops a wizard hat and a pair of sunglasses at the given spot, each
 * only if its attribute's base value is 1. Drops are spawned only on a server level; a null entity
 * or one without these attributes drops nothing.
 */
package com.pelneto.deaths.procedures;

import com.pelneto.deaths.init.DeathMsgModAttributes;
import com.pelneto.deaths.init.DeathMsgModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class DaveTheMagicalCheeseWizardEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// This reads the base value, ignoring modifiers, while the display checks read the
		// modified value, so the two can disagree when modifiers are present.
		if (((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(DeathMsgModAttributes.HAS_HAT)) ? _livingEntity.getAttribute(DeathMsgModAttributes.HAS_HAT).getBaseValue() : 0) == 1) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(DeathMsgModItems.WIZARD_HAT.get()));
				// A 10-tick pickup delay, about half a second, keeps the dropped hat from being
				// picked up at once.
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
		}
		// This is checked independently of the hat, so an entity with both attributes at 1 drops
		// both items at the same point.
		if (((entity instanceof LivingEntity _livingEntity2 && _livingEntity2.getAttributes().hasAttribute(DeathMsgModAttributes.HAS_GLASSES)) ? _livingEntity2.getAttribute(DeathMsgModAttributes.HAS_GLASSES).getBaseValue() : 0) == 1) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(DeathMsgModItems.SUNGLASSES.get()));
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
		}
	}
}
