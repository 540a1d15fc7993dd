/*
 * Creates three boolean game rules, all false by default, during common setup and keeps their keys
 * in static fields. The fields are null until that event has run.
 */
package com.pelneto.deaths.init;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class DeathMsgModGameRules {
	public static GameRules.Key<GameRules.BooleanValue> REQUIRE_TOUCHING_GRASS;
	public static GameRules.Key<GameRules.BooleanValue> USE_SCARY_PLACEHOLDER;
	public static GameRules.Key<GameRules.BooleanValue> TRACK_DEATHS;

	@SubscribeEvent
	public static void registerGameRules(FMLCommonSetupEvent event) {
		// The category only decides which section of the game rule screen lists the rule.
		REQUIRE_TOUCHING_GRASS = GameRules.register("requireTouchingGrass", GameRules.Category.PLAYER, GameRules.BooleanValue.create(false));
		USE_SCARY_PLACEHOLDER = GameRules.register("useScaryPlaceholder", GameRules.Category.MOBS, GameRules.BooleanValue.create(false));
		TRACK_DEATHS = GameRules.register("trackDeaths", GameRules.Category.PLAYER, GameRules.BooleanValue.create(false));
	}
}
