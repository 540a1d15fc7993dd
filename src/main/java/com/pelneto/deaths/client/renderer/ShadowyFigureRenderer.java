/*
 * Draws the shadowy figure with a model whose spawn clip is driven by the entity's own animation
 * state, then draws the same posed model a second time with a glowing texture. Each frame,
 * extractRenderState hands the current entity to the shared AnimatedModel before rendering, and
 * setupAnim then reads that entity's animationState0. One model instance serves every shadowy
 * figure, so the pose is reset at the start of each setupAnim.
 */
package com.pelneto.deaths.client.renderer;

import com.pelneto.deaths.client.model.Modelshadowy_figure;
import com.pelneto.deaths.client.model.animations.shadowy_figureAnimation;
import com.pelneto.deaths.entity.ShadowyFigureEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class ShadowyFigureRenderer extends MobRenderer<ShadowyFigureEntity, LivingEntityRenderState, Modelshadowy_figure> {
	private ShadowyFigureEntity entity = null;
	public ShadowyFigureRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelshadowy_figure.LAYER_LOCATION)), 0.5f);
		// This extra layer draws after the base pass with the eyes render type, which vanilla uses
		// for glowing eyes, so the emissive texture shows at full brightness even in darkness.
		addLayer(new RenderLayer<>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("death_msg:textures/entities/figure_texture_2_emissive.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float headYaw, float headPitch) {
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				// The parent model is already posed by setupAnim, so the glow lines up with the
				// body; the overlay coordinates carry the hurt tint from the state, with a
				// white-flash progress of 0.
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(state, 0));
			}
		});
	}
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}
	public void extractRenderState(ShadowyFigureEntity entity, LivingEntityRenderState state, float tickDelta) {
		super.extractRenderState(entity, state, tickDelta);
		this.entity = entity;
		// The constructor always passes an AnimatedModel, so this check only serves to give a
		// typed reference for setEntity.
		if (model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ResourceLocation.parse("death_msg:textures/entities/figure_texture_2.png");
	}

	private static final class AnimatedModel extends Modelshadowy_figure {
		private ShadowyFigureEntity entity = null;

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		public void setEntity(ShadowyFigureEntity entity) {
			this.entity = entity;
		}

		/**
		 * The entity must have been set by extractRenderState before this runs; with no entity
		 * set, reading animationState0 would throw a NullPointerException.
		 */
		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// The model is shared, and animate adds onto part transforms, so without this reset
			// the pose from one figure or frame would carry over into the next.
			this.root().getAllParts().forEach(ModelPart::resetPose);

			// Play the "spawn" animation
			// At speed 1 the clip advances one tick of animation per tick of ageInTicks.
			this.animate(entity.animationState0, shadowy_figureAnimation.spawn, state.ageInTicks, 1f);

			// Runs after the clip is applied, so any posing in the base model works on top of the
			// animated parts.
			super.setupAnim(state);
		}
	}
}
