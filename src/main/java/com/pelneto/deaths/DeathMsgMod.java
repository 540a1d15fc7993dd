/*
 * Sets up the mod. The constructor attaches every deferred register to the mod event bus so that
 * their entries are created during loading. It also subscribes this instance to the game bus so
 * that tick runs after each server tick. Other code defers work through queueServerWork, and tick
 * counts each queued action down once per server tick, running it when its count reaches zero.
 */
package com.pelneto.deaths;

import com.pelneto.deaths.init.DeathMsgModAttributes;
import com.pelneto.deaths.init.DeathMsgModBlocks;
import com.pelneto.deaths.init.DeathMsgModEntities;
import com.pelneto.deaths.init.DeathMsgModItems;
import com.pelneto.deaths.init.DeathMsgModMobEffects;
import com.pelneto.deaths.init.DeathMsgModParticleTypes;
import com.pelneto.deaths.init.DeathMsgModSounds;
import com.pelneto.deaths.init.DeathMsgModTabs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@Mod("death_msg")
public class DeathMsgMod {
	public static final String MODID = "death_msg";

	public DeathMsgMod(IEventBus modEventBus) {
		NeoForge.EVENT_BUS.register(this);
		DeathMsgModSounds.REGISTRY.register(modEventBus);
		DeathMsgModBlocks.REGISTRY.register(modEventBus);
		DeathMsgModItems.REGISTRY.register(modEventBus);
		DeathMsgModEntities.REGISTRY.register(modEventBus);
		DeathMsgModTabs.REGISTRY.register(modEventBus);
		DeathMsgModMobEffects.REGISTRY.register(modEventBus);
		DeathMsgModParticleTypes.REGISTRY.register(modEventBus);
		DeathMsgModAttributes.REGISTRY.register(modEventBus);
	}

	/**
	 * Keyed by the action itself, so queueing the same Runnable again replaces its remaining count
	 * instead of scheduling a second run.
	 */
	private static final Map<Runnable, Integer> workQueue = new ConcurrentHashMap<>();

	public static void queueServerWork(int tick, Runnable action) {
		workQueue.put(action, tick);
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		List<Runnable> actions = new ArrayList<>();
		// Every pending count drops by one per tick. For example, queueServerWork(3, r) leaves 2,
		// 1 and then 0, so r runs at the end of the third tick; a count of 0 or less runs on the
		// very next tick.
		workQueue.replaceAll((action, ticks) -> ticks - 1);
		workQueue.forEach((action, ticks) -> {
			if (ticks <= 0)
				actions.add(action);
		});
		// Due actions leave the map before any of them runs, so an action that queues itself again
		// inside run keeps its new entry.
		actions.forEach(workQueue::remove);
		actions.forEach(Runnable::run);
	}
}
