/*
 * Shared base for the mod's tests. Before each test it starts a new server through ModLoader,
 * takes its overworld as the level and adds one player at (0.5, surface, 0.5), so no state carries
 * over from one test to the next. The helpers advance server ticks, run commands as that player,
 * spawn entities at surface height, and read back the entities and sounds the level has recorded.
 */
package com.pelneto.deaths;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.BeforeEach;

/** Boots the mod in the stand-in host, as NeoForge would, and starts a fresh server with one player. */
abstract class ModHost {
	Minecraft mc;
	MinecraftServer server;
	ServerLevel level;
	ServerPlayer player;

	@BeforeEach
	void start() throws Exception {
		server = ModLoader.startServer();
		level = server.overworld();
		mc = Minecraft.getInstance();
		player = new ServerPlayer(server, level, "Alex");
		player.setPos(0.5, level.surface, 0.5);
		level.addFreshEntity(player);
	}

	/**
	 * Each step is one full server tick, so scheduled work and effect durations advance exactly as
	 * in play.
	 */
	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tickServer();
	}

	void run(String command) {
		// The command runs with the player's source, so it gets the player's level and position
		// and accepts the leading slash.
		server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), command);
	}

	<T extends Entity> T spawn(DeferredHolder<EntityType<?>, EntityType<T>> type, int x, int z) {
		// Uses the SPAWN_EGG reason; y is always the level's surface height.
		return type.get().spawn(level, new BlockPos(x, level.surface, z), EntitySpawnReason.SPAWN_EGG);
	}

	static <T extends Entity> List<T> all(Level level, Class<T> type) {
		// The box of ±1e6 on every axis covers the whole level, and the filter accepts everything,
		// so the result is every entity of that class.
		return level.getEntitiesOfClass(type, new AABB(-1e6, -1e6, -1e6, 1e6, 1e6, 1e6), e -> true);
	}

	static List<String> sounds(Level level) {
		// Sound ids come back in the order the level recorded them, as strings such as
		// death_msg:scary_guy_attack.
		return level.sounds.stream().map(s -> s.sound().location().toString()).toList();
	}
}
