/*
 * Draws the cheese-wizard mob at 80% size with a fixed base texture and two optional overlay
 * textures, glasses and hat. Each overlay is shown only when its display-condition procedure
 * accepts the entity. The plain LivingEntityRenderState carries no entity-specific flags, so
 * extractRenderState stores the entity in a field and both layers read that field when they
 * render. Extraction for an entity must therefore run before its layers draw.
 */
package com.pelneto.deaths.client.renderer;

import com.pelneto.deaths.client.model.Modeldave_the_magical_cheese_wizard;
import com.pelneto.deaths.entity.DaveTheMagicalCheeseWizardEntity;
import com.pelneto.deaths.procedures.DaveTheMagicalCheeseWizardDisplayConditionProcedure;
import com.pelneto.deaths.procedures.DaveTheMagicalCheeseWizardDisplayHatConditionProcedure;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class DaveTheMagicalCheeseWizardRenderer extends MobRenderer<DaveTheMagicalCheeseWizardEntity, LivingEntityRenderState, Modeldave_the_magical_cheese_wizard> {
	// Last entity seen in extractRenderState, used by the layers to evaluate their display conditions
	private DaveTheMagicalCheeseWizardEntity entity = null;

	public DaveTheMagicalCheeseWizardRenderer(EntityRendererProvider.Context context) {
		// Bakes the model from its layer location and passes 0.4f as the shadow radius.
		super(context, new Modeldave_the_magical_cheese_wizard(context.bakeLayer(Modeldave_the_magical_cheese_wizard.LAYER_LOCATION)), 0.4f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modeldave_the_magical_cheese_wizard>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("death_msg:textures/entities/glasses_dave_the_magical_cheese_wizard_texture.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float headYaw, float headPitch) {
				if (DaveTheMagicalCheeseWizardDisplayConditionProcedure.execute(entity)) {
					// The layer redraws the whole parent model with a second texture. The cutout
					// render type drops transparent texels, so only the painted parts of the
					// overlay show, and no-cull keeps back faces visible.
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					// Overlay coordinates come from the render state so hurt tinting matches the
					// base model, and 0f adds no white flash.
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0f));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modeldave_the_magical_cheese_wizard>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("death_msg:textures/entities/hat_dave_the_magical_cheese_wizard_texture.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float headYaw, float headPitch) {
				if (DaveTheMagicalCheeseWizardDisplayHatConditionProcedure.execute(entity)) {
					// Same pass as the glasses layer, using the hat texture and its own condition.
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0f));
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// A plain state is enough because the layer conditions read the stored entity rather than
		// state fields.
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(DaveTheMagicalCheeseWizardEntity entity, LivingEntityRenderState reusedState, float partialTick) {
		super.extractRenderState(entity, reusedState, partialTick);
		// Stored after the superclass fills the state. The renderer instance is shared, so this
		// holds whichever entity was extracted last and stays null until the first extraction.
		this.entity = entity;
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState renderState) {
		return ResourceLocation.parse("death_msg:textures/entities/cat_dave_the_magical_cheese_wizard_texture.png");
	}

	protected void scale(LivingEntityRenderState renderState, PoseStack poseStack) {
		// Uniform scale on all axes: a part 10 units long renders 8 units long.
		poseStack.scale(0.8f, 0.8f, 0.8f);
	}
}
