/*
 * Render check that is true only when a living entity has HAS_GLASSES with a current value of
 * exactly 1.0; null or a missing attribute gives false.
 */
package com.pelneto.deaths.procedures;

import com.pelneto.deaths.init.DeathMsgModAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DaveTheMagicalCheeseWizardDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// getValue includes modifiers, so a modifier can show or hide the glasses.
		return ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(DeathMsgModAttributes.HAS_GLASSES) ? _livEnt.getAttribute(DeathMsgModAttributes.HAS_GLASSES).getValue() : 0) == 1.0);
	}
}
