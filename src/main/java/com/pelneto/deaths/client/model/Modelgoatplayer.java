/*
 * Entity model for the death_msg layer modelgoatplayer. createBodyLayer supplies the layer's mesh,
 * and once it is baked the constructor takes the root and stores its single body part.
 */
package com.pelneto.deaths.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

// Placeholder geometry: one box.
public class Modelgoatplayer extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("death_msg", "modelgoatplayer"), "main");
	public final ModelPart body;

	public Modelgoatplayer(ModelPart root) {
		super(root);
		// The child name matches the one registered in createBodyLayer; renaming one side alone
		// breaks the lookup.
		this.body = root.getChild("body");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// The box is 8 units on each side from (-4, -8, -4), shifted by 24 on y to cover y 16 to
		// 24, textured from (0, 0) on a 64×64 sheet.
		meshdefinition.getRoot().addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F), PartPose.offset(0.0F, 24.0F, 0.0F));
		return LayerDefinition.create(meshdefinition, 64, 64);
	}
}
