// Stand-in for Minecraft's DefaultPlayerSkin.
package net.minecraft.client.resources;

public class DefaultPlayerSkin {
	/**
	 * Four choices here, unlike Minecraft's eighteen default skins.
	 */
	private static final String[] SKINS = {"wide/steve", "wide/alex", "slim/steve", "slim/alex"};
	public static PlayerSkin get(java.util.UUID id) { return new PlayerSkin(net.minecraft.resources.ResourceLocation.withDefaultNamespace("textures/entity/player/" + SKINS[Math.floorMod(id.hashCode(), 4)] + ".png")); }
}
