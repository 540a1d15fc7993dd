// Stand-in for Minecraft's SpawnEggItem: an item that holds the mob type it spawns.
package net.minecraft.world.item;

import net.minecraft.world.entity.*;

public class SpawnEggItem extends Item {
	private final EntityType<?> type;
	public SpawnEggItem(EntityType<? extends Mob> type, Properties properties) {
		super(properties);
		this.type = type;
	}
	public EntityType<?> getType(ItemStack stack) { return type; }
}
