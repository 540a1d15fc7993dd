// Stand-in for Minecraft's Keyframe: a value at a time.
package net.minecraft.client.animation;

public record Keyframe(float timestamp, org.joml.Vector3f target, AnimationChannel.Interpolation interpolation) {
}
