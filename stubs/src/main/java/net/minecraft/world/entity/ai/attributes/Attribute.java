// Stand-in for Minecraft's Attribute.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	public final String descriptionId;
	public final double defaultValue;
	protected Attribute(String descriptionId, double defaultValue) {
		this.descriptionId = descriptionId;
		this.defaultValue = defaultValue;
	}
	/**
	 * Ignores the flag, which Minecraft stores.
	 */
	public Attribute setSyncable(boolean syncable) { return this; }
	public Attribute setSentiment(Sentiment sentiment) { return this; }
	public double sanitizeValue(double value) { return value; }
	public enum Sentiment {
		POSITIVE, NEUTRAL, NEGATIVE
	}
}
