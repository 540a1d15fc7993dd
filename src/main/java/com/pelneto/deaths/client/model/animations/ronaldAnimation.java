/*
 * Holds the attack, run and idle clips as shared static constants. The builder gets no channels
 * and no looping flag, so each clip only carries a one-second duration.
 */
package com.pelneto.deaths.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

// Placeholder clips: a length and no keyframes.
public class ronaldAnimation {
	public static final AnimationDefinition attack = AnimationDefinition.Builder.withLength(1.0F).build();
	public static final AnimationDefinition run = AnimationDefinition.Builder.withLength(1.0F).build();
	public static final AnimationDefinition idle = AnimationDefinition.Builder.withLength(1.0F).build();
}
