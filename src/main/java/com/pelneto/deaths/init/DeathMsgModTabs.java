/*
 * Registers one creative tab for the mod's items and also adds selected items to three vanilla
 * tabs when the mod bus builds tab contents. Both paths read the item and block holders, so they
 * must run after item and block registration, which tab building always does.
 */
package com.pelneto.deaths.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Subscribing on the MOD bus is what routes BuildCreativeModeTabContentsEvent to the static
 * handler below.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class DeathMsgModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "death_msg");
	/**
	 * The icon is a supplier, so WHOPPER is read only when the tab is drawn, not at class load;
	 * the order of the accept calls below is the order shown in the tab.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> RIDICULOUS_DEATH_MESSAGES_TAB = REGISTRY.register("ridiculous_death_messages_tab",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.death_msg.ridiculous_death_messages_tab")).icon(() -> new ItemStack(DeathMsgModItems.WHOPPER.get())).displayItems((parameters, tabData) -> {
				tabData.accept(DeathMsgModItems.RONALD_SPAWN_EGG.get());
				tabData.accept(DeathMsgModItems.WHOPPER.get());
				tabData.accept(DeathMsgModItems.LIQUID_CREEPER.get());
				tabData.accept(DeathMsgModItems.TRIPPING_PLAYER_SPAWN_EGG.get());
				tabData.accept(DeathMsgModItems.GOAT_PLAYER_SPAWN_EGG.get());
				tabData.accept(DeathMsgModItems.BAT.get());
				// Blocks are added through their block item, since a tab holds item stacks.
				tabData.accept(DeathMsgModBlocks.PILE_OF_ROCKS.get().asItem());
				tabData.accept(DeathMsgModItems.WIZARD_HAT.get());
				tabData.accept(DeathMsgModItems.DAVE_THE_MAGICAL_CHEESE_WIZARD_SPAWN_EGG.get());
				tabData.accept(DeathMsgModItems.SUNGLASSES.get());
				tabData.accept(DeathMsgModItems.SCARY_ENTITY_PLACEHOLDER_SPAWN_EGG.get());
				tabData.accept(DeathMsgModItems.SHADOWY_FIGURE_SPAWN_EGG.get());
				tabData.accept(DeathMsgModBlocks.ORANGE_LEAVES.get().asItem());
				tabData.accept(DeathMsgModItems.ORANGE.get());
			}).build());

	/**
	 * Called once for every tab being built, including this mod's own tab, which matches no
	 * branch, so nothing is added twice.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// ResourceKey instances are interned, so comparing by identity against the vanilla
		// constants is enough.
		if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			tabData.accept(DeathMsgModItems.RONALD_SPAWN_EGG.get());
			tabData.accept(DeathMsgModItems.TRIPPING_PLAYER_SPAWN_EGG.get());
			tabData.accept(DeathMsgModItems.GOAT_PLAYER_SPAWN_EGG.get());
			tabData.accept(DeathMsgModItems.DAVE_THE_MAGICAL_CHEESE_WIZARD_SPAWN_EGG.get());
			tabData.accept(DeathMsgModItems.SCARY_ENTITY_PLACEHOLDER_SPAWN_EGG.get());
			tabData.accept(DeathMsgModItems.SHADOWY_FIGURE_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {
			tabData.accept(DeathMsgModItems.WHOPPER.get());
			tabData.accept(DeathMsgModItems.ORANGE.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.NATURAL_BLOCKS) {
			tabData.accept(DeathMsgModBlocks.ORANGE_LEAVES.get().asItem());
		}
	}
}
