/*
 * The trip clip is a shared constant with a one-second length and no channels or looping.
 */
package com.pelneto.deaths.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

// Placeholder clips: a length and no keyframes.
public class tripping_playerAnimation {
	public static final AnimationDefinition trip = AnimationDefinition.Builder.withLength(1.0F).build();
}
