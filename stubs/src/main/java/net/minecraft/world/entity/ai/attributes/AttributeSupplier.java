// Stand-in for Minecraft's AttributeSupplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.Holder;

public class AttributeSupplier {
	final Map<Attribute, Double> values;
	private AttributeSupplier(Map<Attribute, Double> values) { this.values = Map.copyOf(values); }
	public static Builder builder() { return new Builder(); }
	public Builder toBuilder() {
		Builder builder = new Builder();
		builder.values.putAll(values);
		return builder;
	}
	public static class Builder {
		private final Map<Attribute, Double> values = new LinkedHashMap<>();
		public Builder add(Holder<Attribute> attribute) { return add(attribute, attribute.value().defaultValue); }
		public Builder add(Holder<Attribute> attribute, double value) {
			values.put(attribute.value(), value);
			return this;
		}
		public AttributeSupplier build() { return new AttributeSupplier(values); }
	}
}
