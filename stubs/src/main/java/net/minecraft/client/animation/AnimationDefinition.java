// Stand-in for net.minecraft.client.animation.AnimationDefinition: a clip's channels per bone.
package net.minecraft.client.animation;

import java.util.*;

public record AnimationDefinition(float lengthInSeconds, Map<String, List<AnimationChannel>> boneAnimations) {
	public static class Builder {
		private final float length;
		private final Map<String, List<AnimationChannel>> bones = new LinkedHashMap<>();

		private Builder(float length) { this.length = length; }
		public static Builder withLength(float length) { return new Builder(length); }
		public AnimationDefinition build() { return new AnimationDefinition(length, bones); }

		public Builder addAnimation(String bone, AnimationChannel channel) {
			bones.computeIfAbsent(bone, b -> new ArrayList<>()).add(channel);
			return this;
		}
	}
}
