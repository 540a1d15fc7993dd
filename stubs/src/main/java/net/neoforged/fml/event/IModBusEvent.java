// Stand-in for net.neoforged.fml.event.IModBusEvent: marks events that belong on a mod's bus.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
