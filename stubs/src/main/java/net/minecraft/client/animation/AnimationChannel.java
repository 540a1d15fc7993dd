// Stand-in for Minecraft's AnimationChannel.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public record AnimationChannel(Target target, Keyframe... keyframes) {
	public interface Target { void apply(ModelPart p, Vector3f v); }
	public interface Interpolation { Vector3f apply(Vector3f from, Vector3f to, float alpha); }
	public static class Targets {
		public static final Target POSITION = (p, v) -> { p.x += v.x; p.y += v.y; p.z += v.z; };
		public static final Target ROTATION = (p, v) -> { p.xRot += v.x; p.yRot += v.y; p.zRot += v.z; };
		public static final Target SCALE = (p, v) -> { p.xScale += v.x; p.yScale += v.y; p.zScale += v.z; };
	}
	/**
	 * CATMULLROM is plain linear here, unlike Minecraft's Catmull-Rom spline.
	 */
	public static class Interpolations { public static final Interpolation LINEAR = (from, to, alpha) -> new Vector3f(from).lerp(to, alpha), CATMULLROM = LINEAR; }
}
