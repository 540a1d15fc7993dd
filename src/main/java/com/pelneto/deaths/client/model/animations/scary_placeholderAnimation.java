/*
 * Defines one keyframed spawn animation, just under ten seconds long, for a model part named
 * "full_body". It combines rotation, position and scale channels that start together at 0.4167 s.
 * The part scales up from zero while rising and tilting. It then drifts to a resting pose and is
 * scaled back to zero just before the clip ends.
 */
package com.pelneto.deaths.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

public class scary_placeholderAnimation {
	/**
	 * The total length of 9.9583 s runs slightly past the last keyframe at 9.9167 s. Rotation
	 * tilts X from -180 to -170 degrees in about 0.21 s. Position lifts Y from -10 to 8 and holds
	 * until 1.0417 s, then moves linearly over 4.9166 s to Y 1.5628 and Z -15.8633, so Z changes
	 * by about 39.14. Scale 1 is held from 0.6250 s to 9.75 s, then drops to 0 in about 0.17 s.
	 */
	public static final AnimationDefinition spawn = AnimationDefinition.Builder.withLength(9.9583F)
			.addAnimation("full_body",
					new AnimationChannel(AnimationChannel.Targets.ROTATION,
							new Keyframe[] {
									new Keyframe(0.4167F,
											KeyframeAnimations.degreeVec(-180.00F, -360.00F, -180.00F),
											AnimationChannel.Interpolations.CATMULLROM),
									new Keyframe(0.6250F,
											KeyframeAnimations.degreeVec(-170.00F, -360.00F, -180.00F),
											AnimationChannel.Interpolations.LINEAR),
									new Keyframe(9.7500F,
											KeyframeAnimations.degreeVec(-170.00F, -360.00F, -180.00F),
											AnimationChannel.Interpolations.LINEAR) }))
			.addAnimation("full_body",
					new AnimationChannel(AnimationChannel.Targets.POSITION,
							new Keyframe[] {
									new Keyframe(0.4167F,
											KeyframeAnimations.posVec(0.00F, -10.00F, -55.00F),
											AnimationChannel.Interpolations.CATMULLROM),
									new Keyframe(0.6250F,
											KeyframeAnimations.posVec(0.00F, 8.00F, -55.00F),
											AnimationChannel.Interpolations.LINEAR),
									new Keyframe(1.0417F,
											KeyframeAnimations.posVec(0.00F, 8.00F, -55.00F),
											AnimationChannel.Interpolations.LINEAR),
									new Keyframe(5.9583F,
											KeyframeAnimations.posVec(0.00F, 1.5628F, -15.8633F),
											AnimationChannel.Interpolations.LINEAR),
									new Keyframe(9.7500F,
											KeyframeAnimations.posVec(0.00F, 1.5628F, -15.8633F),
											AnimationChannel.Interpolations.LINEAR) }))
			.addAnimation("full_body",
					new AnimationChannel(AnimationChannel.Targets.SCALE,
							new Keyframe[] {
									new Keyframe(0.4167F,
											KeyframeAnimations.scaleVec(0, 0, 0),
											AnimationChannel.Interpolations.CATMULLROM),
									new Keyframe(0.6250F,
											KeyframeAnimations.scaleVec(1, 1, 1),
											AnimationChannel.Interpolations.LINEAR),
									new Keyframe(9.7500F,
											KeyframeAnimations.scaleVec(1, 1, 1),
											AnimationChannel.Interpolations.LINEAR),
									new Keyframe(9.9167F,
											KeyframeAnimations.scaleVec(0, 0, 0),
											AnimationChannel.Interpolations.LINEAR) }))
			.build();
}
