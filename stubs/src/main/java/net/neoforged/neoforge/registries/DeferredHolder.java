// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	private final ResourceLocation id;
	/**
	 * Set only by DeferredRegister while it handles the matching RegisterEvent, not looked up from
	 * the registry as in NeoForge.
	 */
	T value;
	protected DeferredHolder(ResourceLocation id) { this.id = id; }
	public ResourceLocation getId() { return id; }
	public T get() {
		if (value == null) throw new IllegalStateException("Trying to access unbound value: " + id);
		return value;
	}
	public R value() { return get(); }
}
