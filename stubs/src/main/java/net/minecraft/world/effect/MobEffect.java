// Stand-in for Minecraft's MobEffect.
package net.minecraft.world.effect;

import java.util.function.Function;
import net.minecraft.core.particles.ParticleOptions;

public class MobEffect {
	/**
	 * Ignores all arguments, which Minecraft stores.
	 */
	protected MobEffect(MobEffectCategory category, int color, Function<MobEffectInstance, ParticleOptions> particle) { }
}
