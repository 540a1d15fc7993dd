// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	public final List<MobEffectInstance> effects = new ArrayList<>();
	public DamageSource lastDamageSource;
	private float health;
	@SuppressWarnings("unchecked")
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = new AttributeMap(DefaultAttributes.getSupplier((EntityType<? extends LivingEntity>) type));
		health = (float) getAttribute(Attributes.MAX_HEALTH).getValue();
	}
	public static AttributeSupplier.Builder createLivingAttributes() { return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED); }
	public AttributeMap getAttributes() { return attributes; }
	public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.getInstance(attribute); }
	public float getHealth() { return health; }
	public boolean isDeadOrDying() { return health <= 0; }
	public boolean isAlive() { return super.isAlive() && !isDeadOrDying(); }
	/**
	 * Subtracts the full amount with no armour, invulnerability ticks or events, unlike Minecraft.
	 */
	public boolean hurt(DamageSource source, float amount) {
		if (isDeadOrDying()) return false;
		lastDamageSource = source;
		health = Math.max(0, health - amount);
		if (isDeadOrDying()) die(source);
		return true;
	}
	/**
	 * Passes a null source where Minecraft uses a generic kill source.
	 */
	public void kill(net.minecraft.server.level.ServerLevel level) { hurt(null, Float.MAX_VALUE); }
	public void die(DamageSource source) {
		// Removes non-players at once; Minecraft waits for the death animation first.
		if (!(this instanceof Player)) discard();
	}
	public void addEffect(MobEffectInstance effect) { effects.add(effect); }
	public void tick() {
		super.tick();
		for (MobEffectInstance effect : List.copyOf(effects))
			if (!effect.tick()) {
				effects.remove(effect);
				NeoForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, effect));
			}
	}
}
