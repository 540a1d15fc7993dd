// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	private Supplier<ItemStack> icon = () -> null;
	private DisplayItemsGenerator generator = (parameters, output) -> {};
	public final List<ItemStack> items = new ArrayList<>();
	public static Builder builder() { return new Builder(); }
	public ItemStack getIconItem() { return icon.get(); }
	public void buildContents(ItemDisplayParameters parameters) {
		items.clear();
		generator.accept(parameters, item -> items.add(new ItemStack(item)));
	}
	public record ItemDisplayParameters() { }
	public interface Output { void accept(ItemLike item); }
	public interface DisplayItemsGenerator { void accept(ItemDisplayParameters parameters, Output output); }
	public static class Builder {
		private final CreativeModeTab tab = new CreativeModeTab();
		/**
		 * Discards the title, which Minecraft keeps.
		 */
		public Builder title(Component title) { return this; }
		public Builder icon(Supplier<ItemStack> icon) {
			tab.icon = icon;
			return this;
		}
		public Builder displayItems(DisplayItemsGenerator generator) {
			tab.generator = generator;
			return this;
		}
		public CreativeModeTab build() { return tab; }
	}
}
