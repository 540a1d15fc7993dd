/*
 * Food item with nutrition and saturation of 20 that can be eaten even when full and takes 2.3
 * seconds to eat; eating it also runs the Ronald-spawning procedure at the eater's x and z.
 */
package com.pelneto.deaths.item;

import com.pelneto.deaths.procedures.WhopperSpawnsRonaldProcedure;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.Consumables;
import net.minecraft.world.level.Level;

public class WhopperItem extends Item {
	public WhopperItem(Item.Properties properties) {
		super(properties.food(new FoodProperties.Builder().nutrition(20).saturationModifier(20f).alwaysEdible().build(), Consumables.defaultFood().consumeSeconds(2.3f).build()));
	}

	@Override
	public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
		// The parent runs first, so the food is applied and the stack is consumed before the
		// procedure runs; the stack the parent returns is passed back unchanged.
		ItemStack retval = super.finishUsingItem(itemstack, world, entity);
		WhopperSpawnsRonaldProcedure.execute(world, entity.getX(), entity.getZ());
		return retval;
	}
}
