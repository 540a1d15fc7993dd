/*
 * Entity model for the death_msg layer modelscary_placeholder. Unlike its sibling models, its only
 * part is named full_body, both in createBodyLayer and in the constructor's lookup.
 */
package com.pelneto.deaths.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

// Placeholder geometry: one box.
public class Modelscary_placeholder extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("death_msg", "modelscary_placeholder"), "main");
	public final ModelPart full_body;

	public Modelscary_placeholder(ModelPart root) {
		super(root);
		// Uses full_body, not body; this must match the name in createBodyLayer, or the part
		// cannot be found.
		this.full_body = root.getChild("full_body");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// The 8-unit cube from (-4, -8, -4) with a 24 offset on y occupies y 16 to 24, drawing on
		// a 64×64 texture from (0, 0).
		meshdefinition.getRoot().addOrReplaceChild("full_body", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F), PartPose.offset(0.0F, 24.0F, 0.0F));
		return LayerDefinition.create(meshdefinition, 64, 64);
	}
}
