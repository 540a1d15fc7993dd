// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public abstract class Player extends LivingEntity {
	private final String name;
	protected Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
	}
	public static AttributeSupplier.Builder createAttributes() { return createLivingAttributes(); }
	public String getName() { return name; }
	public void tick() {
		super.tick();
		// Posts only the post event; NeoForge also posts PlayerTickEvent.Pre.
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
	}
}
