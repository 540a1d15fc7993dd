// Stand-in for Minecraft's Component: chat text, literal or by translation key.
package net.minecraft.network.chat;

public record Component(String getString) {
	public static Component literal(String text) { return new Component(text); }
	public static Component translatable(String key) { return new Component(key); }
}
