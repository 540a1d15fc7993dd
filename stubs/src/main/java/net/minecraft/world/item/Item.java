// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	public final FoodProperties food;
	public final Consumable consumable;
	public Item(Properties properties) {
		food = properties.food;
		consumable = properties.consumable;
	}
	public Item asItem() { return this; }
	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
		// Only shrinks the stack; Minecraft's consumable also applies nutrition and effects.
		if (consumable != null) stack.shrink(1);
		return stack;
	}
	public static class Properties {
		private FoodProperties food;
		private Consumable consumable;
		public Properties food(FoodProperties food, Consumable consumable) {
			this.food = food;
			this.consumable = consumable;
			return this;
		}
	}
}
