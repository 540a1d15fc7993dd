// Stand-in for Minecraft's Keyframe.
package net.minecraft.client.animation;

public record Keyframe(float timestamp, org.joml.Vector3f target, AnimationChannel.Interpolation interpolation) {
}
