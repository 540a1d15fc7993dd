package com.pelneto.deaths.item;

import net.minecraft.world.item.Item;

/**
 * An Item with no behaviour of its own; every setting comes from the properties passed in.
 */
public class BatItem extends Item {
	public BatItem(Item.Properties properties) {
		super(properties);
	}
}
