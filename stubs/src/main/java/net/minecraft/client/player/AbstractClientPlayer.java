// Stand-in for Minecraft's AbstractClientPlayer.
package net.minecraft.client.player;

import net.minecraft.client.resources.*;

public class AbstractClientPlayer extends net.minecraft.world.entity.player.Player {
	private final PlayerSkin skin;
	public AbstractClientPlayer(net.minecraft.client.multiplayer.ClientLevel level, String name, PlayerSkin skin) {
		super(level, name);
		this.skin = skin;
	}
	public PlayerSkin getSkin() { return skin != null ? skin : DefaultPlayerSkin.get(getUUID()); }
}
