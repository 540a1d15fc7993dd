// Stand-in for net.minecraft.world.damagesource.DamageType: a data-driven damage type (message id).
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}
