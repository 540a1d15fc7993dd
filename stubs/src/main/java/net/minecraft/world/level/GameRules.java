// Stand-in for Minecraft's GameRules.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public class GameRules {
	private static final Map<Key<?>, Type<?>> TYPES = new LinkedHashMap<>();
	private final Map<Key<?>, Object> rules = new HashMap<>();
	public GameRules() { TYPES.forEach((key, type) -> rules.put(key, type.factory.get())); }
	public static <T> Key<T> register(String id, Category category, Type<T> type) {
		Key<T> key = new Key<>(id, category);
		if (TYPES.putIfAbsent(key, type) != null) throw new IllegalStateException("Duplicate game rule registration for " + id);
		return key;
	}
	@SuppressWarnings("unchecked")
	public <T> T getRule(Key<T> key) { return (T) rules.get(key); }
	public boolean getBoolean(Key<BooleanValue> key) { return getRule(key).get(); }
	public enum Category {
		PLAYER, MOBS
	}
	public record Key<T>(String getId, Category category) { }
	public record Type<T>(Supplier<T> factory) { }
	public static class BooleanValue {
		private boolean value;
		public static Type<BooleanValue> create(boolean value) {
			return new Type<>(() -> {
				BooleanValue rule = new BooleanValue();
				rule.value = value;
				return rule;
			});
		}
		public boolean get() { return value; }
		/**
		 * Ignores the server; Minecraft also runs the rule's change callback.
		 */
		public void set(boolean value, MinecraftServer server) { this.value = value; }
	}
}
