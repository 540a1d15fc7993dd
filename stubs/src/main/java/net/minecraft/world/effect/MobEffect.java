// Stand-in for net.minecraft.world.effect.MobEffect: a registrable effect.
package net.minecraft.world.effect;

import java.util.function.Function;
import net.minecraft.core.particles.ParticleOptions;

public class MobEffect {
	public final MobEffectCategory category;

	protected MobEffect(MobEffectCategory category, int color, Function<MobEffectInstance, ParticleOptions> particle) {
		this.category = category;
	}
}
