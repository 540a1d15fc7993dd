/*
 * Drives the mod's procedures through a running server and checks their visible results: particles
 * and sounds recorded by the level, spawned entities, game rules, commands performed, chat
 * messages, damage, advancements and client particles. Each test starts from ModHost's fresh
 * server and player, so game rules begin at their default values.
 */
package com.pelneto.deaths;

import static org.junit.jupiter.api.Assertions.*;

import com.pelneto.deaths.client.particle.FogParticleParticle;
import com.pelneto.deaths.entity.ScaryEntityPlaceholderEntity;
import com.pelneto.deaths.entity.ShadowyFigureEntity;
import com.pelneto.deaths.init.*;
import com.pelneto.deaths.procedures.SpawnScaryGuyOnPlayerProcedure;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import org.junit.jupiter.api.Test;

class ProceduresTest extends ModHost {
	@Test
	void fogDriftsNearPlayersAndTheScaryGuyOnlyComesAtNight() {
		// Moving the player away from the origin lets the checks below tell fog placed around the
		// player from fog placed anywhere else.
		player.setPos(20.5, level.surface, 30.5);
		level.dayTime = 24000;
		// With dayTime at 24000, 12000 ticks must produce more than 20 fog particles and no other
		// kind.
		tick(12000);
		List<ServerLevel.Particles> fog = level.particles.stream().filter(p -> p.type() == DeathMsgModParticleTypes.FOG_PARTICLE.get()).toList();
		assertTrue(fog.size() > 20 && fog.size() == level.particles.size(), "fog sent: " + fog.size());
		// Every fog particle must land within 10 blocks of the player in x and z, exactly 4 above
		// the surface, with count 0.
		for (ServerLevel.Particles p : fog)
			assertTrue(Math.abs(p.pos().x() - 20.5) <= 10 && Math.abs(p.pos().z() - 30.5) <= 10 && p.pos().y() == level.surface + 4 && p.count() == 0, p.toString());
		// Exactly one fog_blows sound is expected per fog particle sent.
		assertEquals(fog.size(), sounds(level).stream().filter("death_msg:fog_blows"::equals).count());
		// No figure may have appeared during those 12000 ticks.
		assertTrue(all(level, ShadowyFigureEntity.class).isEmpty());
		level.dayTime = 13000;
		// After dayTime is set to 13000, ticking goes on one tick at a time, for at most 40000
		// ticks, until a figure exists; get(0) below throws if none appeared.
		for (int i = 0; i < 40000 && all(level, ShadowyFigureEntity.class).isEmpty(); i++)
			tick(1);
		assertEquals(player.position(), all(level, ShadowyFigureEntity.class).get(0).position());
		assertTrue(sounds(level).contains("death_msg:scary_guy_attack"));
	}

	@Test
	void theScaryGuyIsThePlaceholderOrTheShadowyFigureByTheGameRule() {
		player.setPos(-3.5, level.surface, 8.5);
		// Zeros are passed for x, y and z, yet the figure must appear at the player's position, so
		// the spawn point follows the entity.
		SpawnScaryGuyOnPlayerProcedure.execute(level, 0, 0, 0, player);
		assertEquals(player.position(), all(level, ShadowyFigureEntity.class).get(0).position());
		level.getGameRules().getRule(DeathMsgModGameRules.USE_SCARY_PLACEHOLDER).set(true, server);
		SpawnScaryGuyOnPlayerProcedure.execute(level, 0, 0, 0, player);
		assertEquals(player.position(), all(level, ScaryEntityPlaceholderEntity.class).get(0).position());
		// The first figure is still the only shadowy one, so turning the rule on changed only the
		// later spawn.
		assertEquals(1, all(level, ShadowyFigureEntity.class).size());
		assertEquals(List.of("death_msg:scary_guy_attack", "death_msg:scary_guy_attack"), sounds(level));
		// A null entity plays no sound, so the count stays at 2.
		SpawnScaryGuyOnPlayerProcedure.execute(level, 0, 0, 0, null);
		assertEquals(2, level.sounds.size());
	}

	@Test
	void touchedGrassRunningOutKillsThePlayerOnlyWhileTheRuleIsOn() {
		ServerPlayer other = new ServerPlayer(server, level, "Steve");
		level.addFreshEntity(other);
		// With REQUIRE_TOUCHING_GRASS still off, a 3-tick effect running out on the second player
		// leaves its health at 20.
		other.addEffect(new MobEffectInstance(DeathMsgModMobEffects.TOUCHED_GRASS, 3));
		tick(5);
		assertEquals(20, other.getHealth());
		level.getGameRules().getRule(DeathMsgModGameRules.REQUIRE_TOUCHING_GRASS).set(true, server);
		// Rule on, 5-tick effect: the player is still alive after 4 ticks and dies on the 5th,
		// when Expired fires.
		player.addEffect(new MobEffectInstance(DeathMsgModMobEffects.TOUCHED_GRASS, 5));
		tick(4);
		assertTrue(player.isAlive());
		tick(1);
		assertTrue(player.isDeadOrDying());
		// The death must come from the didnt_touch_grass damage type.
		assertEquals("didnt_touch_grass", player.lastDamageSource.typeHolder().value().msgId());
		assertTrue(player.getAdvancements().getOrStartProgress(server.getAdvancements().get(ResourceLocation.parse("death_msg:stopped_touching_grass"))).isDone());
		// Only the player whose effect ran out while the rule was on receives the advancement.
		assertFalse(other.getAdvancements().getOrStartProgress(server.getAdvancements().get(ResourceLocation.parse("death_msg:stopped_touching_grass"))).isDone());
	}

	@Test
	void stopDeathsCounterTurnsTheRulesOffAndTellsEveryone() {
		level.getGameRules().getRule(DeathMsgModGameRules.TRACK_DEATHS).set(true, server);
		level.getGameRules().getRule(DeathMsgModGameRules.REQUIRE_TOUCHING_GRASS).set(true, server);
		// Sent as the player, so the procedure receives the player's position.
		run("/stopdeathscounter");
		assertFalse(level.getGameRules().getBoolean(DeathMsgModGameRules.TRACK_DEATHS));
		assertFalse(level.getGameRules().getBoolean(DeathMsgModGameRules.REQUIRE_TOUCHING_GRASS));
		// The log holds the typed command followed by the one the procedure issues itself.
		assertEquals(List.of("stopdeathscounter", "scoreboard objectives remove DeathsAquired"), server.getCommands().performed);
		// The first chat message must match exactly, including its formatting prefix.
		assertEquals("\u00A7cStopped tracking new death messages", server.getPlayerList().messages.get(0).getString());
		assertEquals(List.of("death_msg:new_death_aquired"), sounds(level));
		// The sound is placed at the sender's x, which confirms that the command passes the source
		// position on.
		assertEquals(player.getX(), level.sounds.get(0).pos().x());
	}

	@Test
	void aFogParticleSentByTheServerIsMadeOnTheClientByTheModsProvider() {
		List<Particle> made = Minecraft.getInstance().particleEngine.particles;
		// Clearing the list first makes index 0 the particle created by this send.
		made.clear();
		// Sends one fog particle at (1, 2, 3) with count 0 and zero offsets and speed.
		level.sendParticles(DeathMsgModParticleTypes.FOG_PARTICLE.get(), 1, 2, 3, 0, 0, 0, 0, 0);
		FogParticleParticle fog = (FogParticleParticle) made.get(0);
		// The sprite must come from the death_msg:fog_particle set, which shows that the mod's
		// provider and its sprite set were used.
		assertEquals(ResourceLocation.parse("death_msg:fog_particle"), fog.sprite.name());
		assertEquals(List.of(1.0, 2.0, 3.0), List.of(fog.x, fog.y, fog.z));
	}
}
