/*
 * Defines a beneficial mob effect that shows falling spore blossom particles, with its colour
 * given as a packed int.
 */
package com.pelneto.deaths.potion;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class TouchedGrassMobEffect extends MobEffect {
	public TouchedGrassMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10578351, mobeffectinstance -> ParticleTypes.FALLING_SPORE_BLOSSOM);
	}
}
