/*
 * Client-only handler that binds the fog particle type to its provider.
 */
package com.pelneto.deaths.init;

import com.pelneto.deaths.client.particle.FogParticleParticle;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class DeathMsgModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet means the particle's sprites come from its particle definition, and
		// the provider gets that sprite set.
		event.registerSpriteSet(DeathMsgModParticleTypes.FOG_PARTICLE.get(), FogParticleParticle::provider);
	}
}
