// Stand-in for Minecraft's Bootstrap.
package net.minecraft.server;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTabs;

public class Bootstrap {
	private static boolean done;
	public static void bootStrap() {
		if (done) return;
		done = true;
		ResourceLocation mirrorMove = ResourceLocation.withDefaultNamespace("entity.illusioner.mirror_move");
		BuiltInRegistries.SOUND_EVENT.register(mirrorMove, SoundEvent.createVariableRangeEvent(mirrorMove));
		// Only loads these classes; Minecraft's Bootstrap registers all vanilla content.
		java.util.List.of(ParticleTypes.WHITE_SMOKE, EntityType.PLAYER, Attributes.MAX_HEALTH, CreativeModeTabs.SPAWN_EGGS);
	}
}
