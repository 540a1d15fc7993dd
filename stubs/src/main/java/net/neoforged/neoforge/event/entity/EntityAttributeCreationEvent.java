// Stand-in for NeoForge's EntityAttributeCreationEvent.
package net.neoforged.neoforge.event.entity;

import java.util.Map;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class EntityAttributeCreationEvent extends Event implements IModBusEvent {
	private final Map<EntityType<?>, AttributeSupplier> suppliers;
	public EntityAttributeCreationEvent(Map<EntityType<?>, AttributeSupplier> suppliers) { this.suppliers = suppliers; }
	public void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
		if (suppliers.putIfAbsent(type, supplier) != null) throw new IllegalStateException("Duplicate DefaultAttributes entry: " + type);
	}
}
