// Stand-in for net.minecraft.client.model.geom.ModelLayerLocation: names a model layer.
package net.minecraft.client.model.geom;

public record ModelLayerLocation(net.minecraft.resources.ResourceLocation model, String layer) {
}
