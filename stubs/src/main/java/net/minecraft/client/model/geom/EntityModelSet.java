// Stand-in for Minecraft's EntityModelSet.
package net.minecraft.client.model.geom;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public record EntityModelSet(Map<ModelLayerLocation, Supplier<LayerDefinition>> layers) {
	public ModelPart bakeLayer(ModelLayerLocation location) { return Optional.ofNullable(layers.get(location)).orElseThrow(() -> new IllegalArgumentException("No layer " + location)).get().bakeRoot(); }
}
