/*
 * Checks that the mod's registrations reach the game registries: every DeferredHolder resolves,
 * items appear in the expected order with their food, block and spawn-egg links, the creative tabs
 * hold the right entries, sounds and the particle live under death_msg, attributes attach to the
 * right entities, and the game rules start false. The ITEMS list and the ids helper are shared, so
 * one expected order is checked against both the item registry and the mod's own tab.
 */
package com.pelneto.deaths;

import static org.junit.jupiter.api.Assertions.*;

import com.pelneto.deaths.init.*;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.StreamSupport;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.Test;

class RegistriesTest extends ModHost {
	/**
	 * Expected item paths in order; it is compared with both the item registry and the mod tab, so
	 * a new item's id must go in at its matching position.
	 */
	static final List<String> ITEMS = List.of("ronald_spawn_egg", "whopper", "liquid_creeper", "tripping_player_spawn_egg", "goat_player_spawn_egg", "bat", "pile_of_rocks", "wizard_hat",
			"dave_the_magical_cheese_wizard_spawn_egg", "sunglasses", "scary_entity_placeholder_spawn_egg", "shadowy_figure_spawn_egg", "orange_leaves", "orange");

	/**
	 * Streams the registry in its iteration order, maps each value back to its key and keeps only
	 * death_msg ids as bare paths (death_msg:whopper becomes whopper), so vanilla entries never
	 * enter the comparison.
	 */
	static <T> List<String> ids(Registry<T> registry) {
		return StreamSupport.stream(registry.spliterator(), false).map(registry::getKey).filter(id -> id.getNamespace().equals("death_msg")).map(ResourceLocation::getPath).toList();
	}

	@Test
	void everyHolderOfEveryRegisterResolves() throws Exception {
		// getFields yields only public fields, and f.get(null) reads only static ones, so each
		// holder must be a public static field of one of these classes to be checked.
		for (Class<?> c : List.of(DeathMsgModSounds.class, DeathMsgModBlocks.class, DeathMsgModItems.class, DeathMsgModEntities.class, DeathMsgModTabs.class, DeathMsgModMobEffects.class,
				DeathMsgModParticleTypes.class, DeathMsgModAttributes.class))
			for (Field f : c.getFields())
				if (f.get(null) instanceof DeferredHolder<?, ?> holder)
					assertNotNull(holder.get(), holder.getId().toString());
	}

	@Test
	void itemsRegisterInFieldOrderWithFoodBlocksAndEggs() {
		assertEquals(ITEMS, ids(BuiltInRegistries.ITEM));
		Item whopper = DeathMsgModItems.WHOPPER.get();
		assertEquals(20, whopper.food.nutrition());
		assertTrue(whopper.food.canAlwaysEat());
		// The float literal matters: with 2.3 the call would compare doubles, and the widened
		// float 2.3f is not exactly 2.3.
		assertEquals(2.3f, whopper.consumable.consumeSeconds());
		assertNotNull(DeathMsgModItems.ORANGE.get().food);
		BlockItem rocks = (BlockItem) DeathMsgModItems.PILE_OF_ROCKS.get();
		// Checks the link both ways: the item points at the block, and the block's asItem gives
		// back that same item instance.
		assertSame(DeathMsgModBlocks.PILE_OF_ROCKS.get(), rocks.getBlock());
		assertSame(rocks, DeathMsgModBlocks.PILE_OF_ROCKS.get().asItem());
		assertSame(DeathMsgModBlocks.ORANGE_LEAVES.get(), ((BlockItem) DeathMsgModItems.ORANGE_LEAVES.get()).getBlock());
		ItemStack egg = new ItemStack(DeathMsgModItems.SHADOWY_FIGURE_SPAWN_EGG);
		assertSame(DeathMsgModEntities.SHADOWY_FIGURE.get(), ((SpawnEggItem) egg.getItem()).getType(egg));
		// This reuses the shadowy-figure stack with the Ronald egg, so it passes only if getType
		// follows the egg item's own entity type rather than anything else on this stack.
		assertSame(DeathMsgModEntities.RONALD.get(), ((SpawnEggItem) DeathMsgModItems.RONALD_SPAWN_EGG.get()).getType(egg));
	}

	/**
	 * Reads the tab's item list directly and maps each stack to its item path, keeping tab order
	 * and any duplicates.
	 */
	static List<String> contents(CreativeModeTab tab) {
		return tab.items.stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList();
	}

	@Test
	void creativeTabsListTheirEntries() {
		CreativeModeTab tab = DeathMsgModTabs.RIDICULOUS_DEATH_MESSAGES_TAB.get();
		assertEquals(ITEMS, contents(tab));
		assertSame(DeathMsgModItems.WHOPPER.get(), tab.getIconItem().getItem());
		Registry<CreativeModeTab> tabs = BuiltInRegistries.CREATIVE_MODE_TAB;
		// Exact lists: each vanilla tab must hold these mod items and nothing else, in this order,
		// so BUILDING_BLOCKS and COMBAT must stay empty even though bat, pile_of_rocks, wizard_hat
		// and sunglasses exist.
		assertEquals(List.of("ronald_spawn_egg", "tripping_player_spawn_egg", "goat_player_spawn_egg", "dave_the_magical_cheese_wizard_spawn_egg", "scary_entity_placeholder_spawn_egg",
				"shadowy_figure_spawn_egg"), contents(tabs.getValue(CreativeModeTabs.SPAWN_EGGS.location())));
		assertEquals(List.of("whopper", "orange"), contents(tabs.getValue(CreativeModeTabs.FOOD_AND_DRINKS.location())));
		assertEquals(List.of("orange_leaves"), contents(tabs.getValue(CreativeModeTabs.NATURAL_BLOCKS.location())));
		assertEquals(List.of(), contents(tabs.getValue(CreativeModeTabs.BUILDING_BLOCKS.location())));
		assertEquals(List.of(), contents(tabs.getValue(CreativeModeTabs.COMBAT.location())));
	}

	@Test
	void soundsAndFogParticleRegisterUnderTheModId() {
		assertEquals(List.of("mcdonalds_whistle", "smack", "bat_hit", "bat_launch", "dave_supercool", "fog_blows", "scary_guy_attack", "new_death_aquired"), ids(BuiltInRegistries.SOUND_EVENT));
		// Looks each id up under death_msg and checks the event's own location matches its key,
		// catching an event registered under one id but built with another.
		for (String id : ids(BuiltInRegistries.SOUND_EVENT))
			assertEquals("death_msg:" + id, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.fromNamespaceAndPath("death_msg", id)).location().toString());
		assertEquals(List.of("fog_particle"), ids(BuiltInRegistries.PARTICLE_TYPE));
		assertSame(DeathMsgModParticleTypes.FOG_PARTICLE.get(), BuiltInRegistries.PARTICLE_TYPE.getValue(ResourceLocation.parse("death_msg:fog_particle")));
	}

	@Test
	void attributesGoToPlayersTheWizardAndTheGoatPlayer() {
		ServerPlayer p = player;
		LivingEntity wizard = spawn(DeathMsgModEntities.DAVE_THE_MAGICAL_CHEESE_WIZARD, 5, 5), goat = spawn(DeathMsgModEntities.GOAT_PLAYER, 5, 5), ronald = spawn(DeathMsgModEntities.RONALD, 5, 5);
		// Flags for the player in the order IS_GOAT, TRIPPED, PETRIFIED, HAS_HAT, HAS_GLASSES:
		// only the first three are present.
		assertEquals(List.of(true, true, true, false, false), List.of(p.getAttributes().hasAttribute(DeathMsgModAttributes.IS_GOAT), p.getAttributes().hasAttribute(DeathMsgModAttributes.TRIPPED),
				p.getAttributes().hasAttribute(DeathMsgModAttributes.PETRIFIED), p.getAttributes().hasAttribute(DeathMsgModAttributes.HAS_HAT), p.getAttributes().hasAttribute(DeathMsgModAttributes.HAS_GLASSES)));
		assertEquals(List.of(true, true, false), List.of(wizard.getAttributes().hasAttribute(DeathMsgModAttributes.HAS_HAT), wizard.getAttributes().hasAttribute(DeathMsgModAttributes.HAS_GLASSES),
				wizard.getAttributes().hasAttribute(DeathMsgModAttributes.IS_GOAT)));
		assertTrue(goat.getAttributes().hasAttribute(DeathMsgModAttributes.IS_GOAT));
		assertFalse(ronald.getAttributes().hasAttribute(DeathMsgModAttributes.IS_GOAT));
		// A freshly spawned wizard reads 0 for the hat, the value the render and drop tests treat
		// as hatless.
		assertEquals(0, wizard.getAttribute(DeathMsgModAttributes.HAS_HAT).getValue());
	}

	@Test
	void gameRulesExistAfterCommonSetupAndDefaultToFalse() {
		assertFalse(level.getGameRules().getBoolean(DeathMsgModGameRules.REQUIRE_TOUCHING_GRASS));
		assertFalse(level.getGameRules().getBoolean(DeathMsgModGameRules.USE_SCARY_PLACEHOLDER));
		assertFalse(level.getGameRules().getBoolean(DeathMsgModGameRules.TRACK_DEATHS));
		// These ids are the keys the rules are looked up by, so this pins them against renames.
		assertEquals(List.of("requireTouchingGrass", "useScaryPlaceholder", "trackDeaths"),
				List.of(DeathMsgModGameRules.REQUIRE_TOUCHING_GRASS.getId(), DeathMsgModGameRules.USE_SCARY_PLACEHOLDER.getId(), DeathMsgModGameRules.TRACK_DEATHS.getId()));
	}
}
