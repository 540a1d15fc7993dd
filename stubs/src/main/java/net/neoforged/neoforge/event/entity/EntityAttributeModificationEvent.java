// Stand-in for NeoForge's EntityAttributeModificationEvent.
package net.neoforged.neoforge.event.entity;

import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class EntityAttributeModificationEvent extends Event implements IModBusEvent {
	private final Map<EntityType<?>, AttributeSupplier> suppliers;
	public EntityAttributeModificationEvent(Map<EntityType<?>, AttributeSupplier> suppliers) { this.suppliers = suppliers; }
	public void add(EntityType<? extends LivingEntity> type, Holder<Attribute> attribute) { suppliers.put(type, suppliers.get(type).toBuilder().add(attribute).build()); }
}
