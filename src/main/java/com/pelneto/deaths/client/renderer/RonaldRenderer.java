/*
 * Renders the Ronald entity with a model subclass that plays keyframe animations from the entity's
 * animation states. extractRenderState hands each entity to the model before setupAnim runs, since
 * setupAnim reads that entity's animation states and would fail on a null entity.
 */
package com.pelneto.deaths.client.renderer;

import com.pelneto.deaths.client.model.Modelronald;
import com.pelneto.deaths.client.model.animations.ronaldAnimation;
import com.pelneto.deaths.entity.RonaldEntity;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class RonaldRenderer extends MobRenderer<RonaldEntity, LivingEntityRenderState, Modelronald> {
	private RonaldEntity entity = null;

	public RonaldRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelronald.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(RonaldEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof AnimatedModel m)
			m.setEntity(entity);
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ResourceLocation.parse("death_msg:textures/entities/ronald.png");
	}

	private static final class AnimatedModel extends Modelronald {
		private RonaldEntity entity = null;

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		public void setEntity(RonaldEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resets every part to its rest pose first, so the animations below do not stack on
			// the last frame's pose. Attack and idle then run on their animation states timed by
			// ageInTicks, the run cycle follows walk position and speed, and the base setupAnim
			// runs last.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.animate(entity.animationState0, ronaldAnimation.attack, state.ageInTicks, 1);
			this.animateWalk(ronaldAnimation.run, state.walkAnimationPos, state.walkAnimationSpeed, 1, 1);
			this.animate(entity.animationState2, ronaldAnimation.idle, state.ageInTicks, 1);
			super.setupAnim(state);
		}
	}
}
