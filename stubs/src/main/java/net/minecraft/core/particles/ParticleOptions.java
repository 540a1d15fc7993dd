// Stand-in for net.minecraft.core.particles.ParticleOptions: what a sent particle carries.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> getType();
}
