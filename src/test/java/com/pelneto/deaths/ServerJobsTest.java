/*
 * Exercises server-side behaviour on the test level: the resettrippedplayers command, a Whopper
 * summoning Ronald with effects, the wizard's natural spawn rules, wizard drops on death and the
 * tripping player's removal timer. The level records particles, sounds and village boxes, so
 * effects are asserted as exact ordered lists.
 */
package com.pelneto.deaths;

import static org.junit.jupiter.api.Assertions.*;

import com.pelneto.deaths.entity.*;
import com.pelneto.deaths.init.DeathMsgModAttributes;
import com.pelneto.deaths.init.DeathMsgModEntities;
import com.pelneto.deaths.init.DeathMsgModItems;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class ServerJobsTest extends ModHost {
	@Test
	void resetTrippedPlayersKillsEveryTrippingPlayerFromAPlayerAndFromTheConsole() {
		// One tripping player sits at 900,-900, so the command must reach tripping players far
		// from the player.
		List<TrippingPlayerEntity> tripping = List.of(spawn(DeathMsgModEntities.TRIPPING_PLAYER, 3, 3), spawn(DeathMsgModEntities.TRIPPING_PLAYER, 900, -900));
		RonaldEntity ronald = spawn(DeathMsgModEntities.RONALD, 4, 4);
		run("/resettrippedplayers");
		assertTrue(tripping.stream().noneMatch(TrippingPlayerEntity::isAlive));
		assertTrue(ronald.isAlive() && player.isAlive());
		TrippingPlayerEntity another = spawn(DeathMsgModEntities.TRIPPING_PLAYER, 1, 1);
		// The same command issued by the server's own source without a slash must work too.
		server.getCommands().performPrefixedCommand(server.createCommandSourceStack(), "resettrippedplayers");
		assertFalse(another.isAlive());
		// Ronald survives both runs, so only tripping players are killed.
		assertTrue(ronald.isAlive());
	}

	@Test
	void eatingAWhopperSummonsRonaldOnTheSurfaceNearby() {
		player.setPos(100.5, level.surface, -40.5);
		ItemStack stack = new ItemStack(DeathMsgModItems.WHOPPER.get(), 3);
		// finishUsingItem returns the stack after one is eaten: 3 becomes 2.
		assertEquals(2, stack.getItem().finishUsingItem(stack, level, player).getCount());
		RonaldEntity ronald = all(level, RonaldEntity.class).get(0);
		assertEquals(level.surface, ronald.getY());
		// Within 20 blocks on each axis, e.g. x anywhere from 80.5 to 120.5.
		assertTrue(Math.abs(ronald.getX() - 100.5) <= 20 && Math.abs(ronald.getZ() + 40.5) <= 20);
		// Exact list: 200 white smoke then 20 crimson spore at Ronald's feet, and no other
		// particles.
		assertEquals(List.of(new ServerLevel.Particles(ParticleTypes.WHITE_SMOKE, new Vec3(ronald.getX(), level.surface, ronald.getZ()), 200),
				new ServerLevel.Particles(ParticleTypes.CRIMSON_SPORE, new Vec3(ronald.getX(), level.surface, ronald.getZ()), 20)), level.particles);
		assertEquals(List.of("minecraft:entity.illusioner.mirror_move", "death_msg:mcdonalds_whistle"), sounds(level));
		// Both sounds play half a block above Ronald at volume 20.
		assertTrue(level.sounds.stream().allMatch(s -> s.pos().equals(new Vec3(ronald.getX(), level.surface + 0.5, ronald.getZ())) && s.volume() == 20));
	}

	@Test
	void theWizardSpawnsNaturallyOnlyInAVillageAwayFromOtherWizards() {
		DaveTheMagicalCheeseWizardEntity wizard = DeathMsgModEntities.DAVE_THE_MAGICAL_CHEESE_WIZARD.get().create(level);
		wizard.setPos(10, level.surface, 10);
		assertFalse(wizard.checkSpawnRules(level, EntitySpawnReason.NATURAL));
		level.villages.add(new AABB(-50, 0, -50, 50, 128, 50));
		assertTrue(wizard.checkSpawnRules(level, EntitySpawnReason.NATURAL));
		// Another wizard 31 blocks away on x blocks the spawn.
		DaveTheMagicalCheeseWizardEntity other = spawn(DeathMsgModEntities.DAVE_THE_MAGICAL_CHEESE_WIZARD, 41, 10);
		assertFalse(wizard.checkSpawnRules(level, EntitySpawnReason.NATURAL));
		other.discard();
		// One at 43, 33 blocks away, does not, so the exclusion distance lies between 31 and 33.
		spawn(DeathMsgModEntities.DAVE_THE_MAGICAL_CHEESE_WIZARD, 43, 10);
		assertTrue(wizard.checkSpawnRules(level, EntitySpawnReason.NATURAL));
		// On the client level the rule always fails.
		assertFalse(wizard.checkSpawnRules(net.minecraft.client.Minecraft.getInstance().level, EntitySpawnReason.NATURAL));
	}

	@Test
	void aDyingWizardDropsWhatItsBaseValuesSay() {
		for (int hat = 0; hat < 2; hat++)
			for (int glasses = 0; glasses < 2; glasses++) {
				// Clearing entities keeps the previous round's drops out of this round's check.
				level.entities.clear();
				DaveTheMagicalCheeseWizardEntity wizard = spawn(DeathMsgModEntities.DAVE_THE_MAGICAL_CHEESE_WIZARD, 7, 7);
				wizard.getAttribute(DeathMsgModAttributes.HAS_HAT).setBaseValue(hat);
				wizard.getAttribute(DeathMsgModAttributes.HAS_GLASSES).setBaseValue(glasses);
				wizard.kill(level);
				Set<String> drops = all(level, ItemEntity.class).stream().map(e -> BuiltInRegistries.ITEM.getKey(e.getItem().getItem()).getPath()).collect(Collectors.toSet());
				Set<String> expected = new java.util.HashSet<>();
				if (hat == 1)
					expected.add("wizard_hat");
				if (glasses == 1)
					expected.add("sunglasses");
				assertEquals(expected, drops);
				// Every drop sits exactly at the wizard's position with a pickup delay of 10.
				assertTrue(all(level, ItemEntity.class).stream().allMatch(e -> e.pickupDelay == 10 && e.position().equals(wizard.position())));
			}
	}

	@Test
	void aTrippingPlayerIsDiscarded76TicksAfterItSpawns() {
		TrippingPlayerEntity tripping = spawn(DeathMsgModEntities.TRIPPING_PLAYER, 2, 2);
		tick(75);
		assertFalse(tripping.isRemoved());
		// The 76th tick removes it: after 75 it is still present.
		tick(1);
		assertTrue(tripping.isRemoved());
		TrippingPlayerEntity notSpawned = DeathMsgModEntities.TRIPPING_PLAYER.get().create(level);
		level.addFreshEntity(notSpawned);
		tick(80);
		// An entity created and added without going through spawn is still present after 80 ticks,
		// so the countdown starts only on the spawn path.
		assertFalse(notSpawned.isRemoved());
	}
}
