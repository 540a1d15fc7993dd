/*
 * Declares the mod's items in a deferred item register under the death_msg namespace. register
 * builds each item from a factory that gets fresh Item.Properties, and block creates a block item
 * named after its block. Spawn egg factories call get on their entity type only when the item is
 * constructed, not when this class loads, so the holders can be declared as plain static fields.
 */
package com.pelneto.deaths.init;

import com.pelneto.deaths.item.BatItem;
import com.pelneto.deaths.item.LiquidCreeperItem;
import com.pelneto.deaths.item.OrangeItem;
import com.pelneto.deaths.item.SunglassesItem;
import com.pelneto.deaths.item.WhopperItem;
import com.pelneto.deaths.item.WizardHatItem;

import java.util.function.Function;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class DeathMsgModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("death_msg");
	/**
	 * The egg is tied to the RONALD entity type, resolved inside the lambda when the item is
	 * built.
	 */
	public static final DeferredItem<Item> RONALD_SPAWN_EGG = register("ronald_spawn_egg", properties -> new SpawnEggItem(DeathMsgModEntities.RONALD.get(), properties));
	public static final DeferredItem<Item> WHOPPER = register("whopper", WhopperItem::new);
	public static final DeferredItem<Item> LIQUID_CREEPER = register("liquid_creeper", LiquidCreeperItem::new);
	public static final DeferredItem<Item> TRIPPING_PLAYER_SPAWN_EGG = register("tripping_player_spawn_egg", properties -> new SpawnEggItem(DeathMsgModEntities.TRIPPING_PLAYER.get(), properties));
	public static final DeferredItem<Item> GOAT_PLAYER_SPAWN_EGG = register("goat_player_spawn_egg", properties -> new SpawnEggItem(DeathMsgModEntities.GOAT_PLAYER.get(), properties));
	public static final DeferredItem<Item> BAT = register("bat", BatItem::new);
	/**
	 * A block item whose id comes from the PILE_OF_ROCKS block holder.
	 */
	public static final DeferredItem<Item> PILE_OF_ROCKS = block(DeathMsgModBlocks.PILE_OF_ROCKS);
	public static final DeferredItem<Item> WIZARD_HAT = register("wizard_hat", WizardHatItem::new);
	public static final DeferredItem<Item> DAVE_THE_MAGICAL_CHEESE_WIZARD_SPAWN_EGG = register("dave_the_magical_cheese_wizard_spawn_egg", properties -> new SpawnEggItem(DeathMsgModEntities.DAVE_THE_MAGICAL_CHEESE_WIZARD.get(), properties));
	public static final DeferredItem<Item> SUNGLASSES = register("sunglasses", SunglassesItem::new);
	public static final DeferredItem<Item> SCARY_ENTITY_PLACEHOLDER_SPAWN_EGG = register("scary_entity_placeholder_spawn_egg", properties -> new SpawnEggItem(DeathMsgModEntities.SCARY_ENTITY_PLACEHOLDER.get(), properties));
	public static final DeferredItem<Item> SHADOWY_FIGURE_SPAWN_EGG = register("shadowy_figure_spawn_egg", properties -> new SpawnEggItem(DeathMsgModEntities.SHADOWY_FIGURE.get(), properties));
	public static final DeferredItem<Item> ORANGE_LEAVES = block(DeathMsgModBlocks.ORANGE_LEAVES);
	public static final DeferredItem<Item> ORANGE = register("orange", OrangeItem::new);

	/**
	 * Each call makes a new Item.Properties, so no two items share a properties object;
	 * registerItem passes it to the factory when the item is built.
	 */
	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		return REGISTRY.registerItem(name, supplier, new Item.Properties());
	}

	/**
	 * Shortcut that gives a block item default properties.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		// The item name is the block id's path without its namespace, so the block item shares the
		// block's name; block.get is called inside the lambda, only when the item is built.
		return REGISTRY.registerItem(block.getId().getPath(), prop -> new BlockItem(block.get(), prop), properties);
	}
}
