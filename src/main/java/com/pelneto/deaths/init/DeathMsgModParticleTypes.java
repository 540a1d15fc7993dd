/*
 * Declares the fog particle type in the death_msg particle register.
 */
package com.pelneto.deaths.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class DeathMsgModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "death_msg");
	/**
	 * The false argument means the particle does not override the limiter, so the client's
	 * particle setting can cut how many are shown.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> FOG_PARTICLE = REGISTRY.register("fog_particle", () -> new SimpleParticleType(false));
}
