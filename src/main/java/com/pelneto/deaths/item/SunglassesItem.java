package com.pelneto.deaths.item;

import net.minecraft.world.item.Item;

/**
 * An Item with no behaviour of its own; every setting comes from the properties passed in.
 */
public class SunglassesItem extends Item {
	public SunglassesItem(Item.Properties properties) {
		super(properties);
	}
}
