// Stand-in for net.minecraft.world.item.component.Consumables: the default food consumable.
package net.minecraft.world.item.component;

public class Consumables {
	public static Consumable.Builder defaultFood() {
		return new Consumable.Builder();
	}
}
