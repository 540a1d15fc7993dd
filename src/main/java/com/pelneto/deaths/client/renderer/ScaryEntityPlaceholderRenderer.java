/*
 * Renders the scary placeholder entity with a model subclass that plays its spawn animation.
 * extractRenderState hands the current entity to the model, and setupAnim reads its
 * animationState0, so extraction has to come first; with no entity set, setupAnim would fail.
 */
package com.pelneto.deaths.client.renderer;

import com.pelneto.deaths.client.model.Modelscary_placeholder;
import com.pelneto.deaths.client.model.animations.scary_placeholderAnimation;
import com.pelneto.deaths.entity.ScaryEntityPlaceholderEntity;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class ScaryEntityPlaceholderRenderer extends MobRenderer<ScaryEntityPlaceholderEntity, LivingEntityRenderState, Modelscary_placeholder> {
	private ScaryEntityPlaceholderEntity entity = null;

	public ScaryEntityPlaceholderRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelscary_placeholder.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(ScaryEntityPlaceholderEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof AnimatedModel m)
			m.setEntity(entity);
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// The location is parsed again on every call and is the same for all states.
		return ResourceLocation.parse("death_msg:textures/entities/scary_placeholder_skin.png");
	}

	private static final class AnimatedModel extends Modelscary_placeholder {
		private ScaryEntityPlaceholderEntity entity = null;

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		public void setEntity(ScaryEntityPlaceholderEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Clears each part's pose before animating, so the spawn keyframes, timed by
			// ageInTicks at speed 1, start from the rest pose and not from the previous frame's
			// pose. The base setupAnim runs after the animation.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.animate(entity.animationState0, scary_placeholderAnimation.spawn, state.ageInTicks, 1);
			super.setupAnim(state);
		}
	}
}
