// Stand-in for Minecraft's KeyframeAnimations.
package net.minecraft.client.animation;

import net.minecraft.client.model.Model;
import org.joml.Vector3f;

public class KeyframeAnimations {
	/**
	 * Uses t as given, holding at the last keyframe; Minecraft wraps time for looping animations.
	 */
	public static void animate(Model model, AnimationDefinition def, float t, float scale) {
		def.boneAnimations().forEach((bone, channels) -> {
			var part = model.root().getAnyDescendantWithName(bone);
			for (AnimationChannel c : channels) {
				Keyframe[] k = c.keyframes();
				int i = 0;
				while (i + 1 < k.length && k[i + 1].timestamp() <= t)
					i++;
				int j = Math.min(i + 1, k.length - 1);
				float a = j == i ? 0 : Math.max(0, Math.min(1, (t - k[i].timestamp()) / (k[j].timestamp() - k[i].timestamp())));
				if (part != null) c.target().apply(part, k[j].interpolation().apply(k[i].target(), k[j].target(), a).mul(scale));
			}
		});
	}
	public static Vector3f degreeVec(float x, float y, float z) { return new Vector3f(x, y, z).mul((float) Math.PI / 180); }
	public static Vector3f posVec(float x, float y, float z) { return new Vector3f(x, -y, z); }
	public static Vector3f scaleVec(double x, double y, double z) { return new Vector3f((float) x - 1, (float) y - 1, (float) z - 1); }
}
