// Stand-in for Minecraft's ClientPacketListener.
package net.minecraft.client.multiplayer;

import java.util.*;

public class ClientPacketListener {
	public final Map<UUID, PlayerInfo> playerInfos = new HashMap<>();
	public PlayerInfo getPlayerInfo(UUID id) { return playerInfos.get(id); }
}
