// Stand-in for net.minecraft.network.chat.Component: chat text, literal or by translation key.
package net.minecraft.network.chat;

public record Component(String getString, boolean translatable) {
	public static Component literal(String text) {
		return new Component(text, false);
	}

	public static Component translatable(String key) {
		return new Component(key, true);
	}
}
