// Stand-in for Minecraft's Model.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.animation.*;
import net.minecraft.client.model.geom.ModelPart;

public abstract class Model {
	protected final ModelPart root;
	protected Model(ModelPart root) { this.root = root; }
	public final ModelPart root() { return root; }
	public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int light, int overlay) { root.render(poseStack, buffer, light, overlay); }
	protected void animate(net.minecraft.world.entity.AnimationState state, AnimationDefinition def, float ageInTicks, float speed) {
		if (state.isStarted()) KeyframeAnimations.animate(this, def, state.getTimeInMillis(ageInTicks) * speed / 1000, 1);
	}
	protected void animateWalk(AnimationDefinition def, float walkPos, float walkSpeed, float maxSpeed, float scaleFactor) { KeyframeAnimations.animate(this, def, walkPos * maxSpeed / 20, Math.min(walkSpeed * scaleFactor, 1)); }
}
