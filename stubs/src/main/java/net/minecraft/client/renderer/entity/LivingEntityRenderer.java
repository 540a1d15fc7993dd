// Stand-in for Minecraft's LivingEntityRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public abstract class LivingEntityRenderer<T extends net.minecraft.world.entity.LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends EntityRenderer<T, S> implements RenderLayerParent<S, M> {
	protected M model;
	protected final List<RenderLayer<S, M>> layers = new ArrayList<>();
	/**
	 * shadowRadius is dropped here, unlike Minecraft, which keeps it for drawing the shadow.
	 */
	protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
	}
	public final boolean addLayer(RenderLayer<S, M> layer) { return layers.add(layer); }
	public M getModel() { return model; }
	public abstract net.minecraft.resources.ResourceLocation getTextureLocation(S state);
	protected void scale(S state, PoseStack poseStack) {}
	public static int getOverlayCoords(LivingEntityRenderState state, float whiteOverlay) { return (int) (whiteOverlay * 15) | (state.hasRedOverlay ? 3 : 10) << 16; }
	public void extractRenderState(T entity, S state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		var d = entity.getDeltaMovement();
		// Speed is horizontal motion times four, capped at 1, not the entity's walk animation as
		// in Minecraft; moving 0.1 per tick gives 0.4.
		state.walkAnimationSpeed = Math.min((float) Math.hypot(d.x(), d.z()) * 4, 1);
		state.walkAnimationPos = state.ageInTicks * state.walkAnimationSpeed;
		state.yRot = entity.getYRot();
		state.xRot = entity.getXRot();
		state.hasRedOverlay = entity.isDeadOrDying();
	}
	public void render(S state, PoseStack poseStack, MultiBufferSource buffers, int light) {
		poseStack.pushPose();
		poseStack.last().rotateY((float) Math.toRadians(180 - state.yRot));
		scale(state, poseStack);
		poseStack.last().scale(-1, -1, 1).translate(0, -1.501f, 0);
		model.setupAnim(state);
		model.renderToBuffer(poseStack, buffers.getBuffer(RenderType.entityCutoutNoCull(getTextureLocation(state))), light, getOverlayCoords(state, 0));
		for (RenderLayer<S, M> layer : layers) layer.render(poseStack, buffers, light, state, state.yRot, state.xRot);
		poseStack.popPose();
	}
}
