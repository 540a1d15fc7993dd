// Stand-in for Minecraft's ModelPart.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import org.joml.Vector3f;

public class ModelPart {
	public float x, y, z, xRot, yRot, zRot, xScale, yScale, zScale;
	public boolean visible = true;
	private final List<float[]> cubes;
	private final Map<String, ModelPart> children;
	private final PartPose pose;
	public ModelPart(List<float[]> cubes, Map<String, ModelPart> children, PartPose pose) {
		this.cubes = cubes;
		this.children = children;
		this.pose = pose;
		resetPose();
	}
	public ModelPart getChild(String name) { return Optional.ofNullable(children.get(name)).orElseThrow(() -> new NoSuchElementException("No part " + name)); }
	public ModelPart getAnyDescendantWithName(String name) {
		ModelPart found = children.get(name);
		for (ModelPart child : children.values()) found = found != null ? found : child.getAnyDescendantWithName(name);
		return found;
	}
	public List<ModelPart> getAllParts() {
		List<ModelPart> parts = new ArrayList<>(List.of(this));
		children.values().forEach(c -> parts.addAll(c.getAllParts()));
		return parts;
	}
	public void resetPose() {
		x = pose.x(); y = pose.y(); z = pose.z();
		xRot = pose.xRot(); yRot = pose.yRot(); zRot = pose.zRot();
		xScale = yScale = zScale = 1;
	}
	/**
	 * Emits only each cube's eight corner positions and ignores light and overlay, unlike
	 * Minecraft, which draws textured, lit faces.
	 */
	public void render(PoseStack poseStack, VertexConsumer buffer, int light, int overlay) {
		if (!visible) return;
		poseStack.pushPose();
		poseStack.last().translate(x / 16, y / 16, z / 16).rotateZYX(zRot, yRot, xRot).scale(xScale, yScale, zScale);
		for (float[] c : cubes)
			for (int i = 0; i < 8; i++) {
				Vector3f v = poseStack.last().transformPosition(new Vector3f(c[i & 1], c[2 + (i >> 1 & 1)], c[4 + (i >> 2)]).div(16));
				buffer.addVertex(v.x, v.y, v.z);
			}
		children.values().forEach(c -> c.render(poseStack, buffer, light, overlay));
		poseStack.popPose();
	}
}
