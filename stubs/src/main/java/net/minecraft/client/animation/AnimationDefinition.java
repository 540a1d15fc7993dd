// Stand-in for Minecraft's AnimationDefinition.
package net.minecraft.client.animation;

import java.util.*;

public record AnimationDefinition(float lengthInSeconds, Map<String, List<AnimationChannel>> boneAnimations) {
	/**
	 * Has no looping() option, unlike Minecraft's builder.
	 */
	public static class Builder {
		private final AnimationDefinition def;
		private Builder(float length) { def = new AnimationDefinition(length, new LinkedHashMap<>()); }
		public static Builder withLength(float length) { return new Builder(length); }
		public AnimationDefinition build() { return def; }
		public Builder addAnimation(String bone, AnimationChannel channel) {
			def.boneAnimations.computeIfAbsent(bone, b -> new ArrayList<>()).add(channel);
			return this;
		}
	}
}
