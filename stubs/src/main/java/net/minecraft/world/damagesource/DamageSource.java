// Stand-in for net.minecraft.world.damagesource.DamageSource: damage of a type.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;

public record DamageSource(Holder<DamageType> typeHolder) {
}
