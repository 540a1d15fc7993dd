/*
 * Renders the mod's entities through the client render dispatcher into a recording buffer source
 * and checks which render types and textures are requested, in order, plus vertex heights for
 * scale. The drawn and vertices fields are shared state that render clears before each pass, so
 * they describe only the latest render call. The tests cover renderer and model registration, the
 * wizard's attribute-driven layers, how a tripping player picks and keeps a skin, the goat
 * player's cropped owner skin and its texture reuse, and animation states driving the models.
 */
package com.pelneto.deaths;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.vertex.PoseStack;
import com.pelneto.deaths.client.model.*;
import com.pelneto.deaths.client.renderer.*;
import com.pelneto.deaths.entity.*;
import com.pelneto.deaths.init.DeathMsgModAttributes;
import com.pelneto.deaths.init.DeathMsgModEntities;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.Test;
import tocraft.walkers.api.PlayerShape;

class RenderTest extends ModHost {
	/**
	 * One entry per buffer request, as render type name, a space and its texture, in request
	 * order.
	 */
	final List<String> drawn = new ArrayList<>();
	final List<float[]> vertices = new ArrayList<>();
	/**
	 * Records a label for every buffer request and hands back a consumer that stores each vertex
	 * position, so draw order and geometry can be asserted without a GPU.
	 */
	final MultiBufferSource buffers = type -> {
		drawn.add(type.name() + " " + type.texture());
		return (x, y, z) -> vertices.add(new float[] {x, y, z});
	};

	<T extends Entity> T add(DeferredHolder<EntityType<?>, EntityType<T>> type, double x) {
		// Puts the entity at y 64 with z 0, so x alone sets the distance between entities in these
		// tests.
		T entity = type.get().create(mc.level);
		entity.setPos(x, 64, 0);
		mc.level.addFreshEntity(entity);
		return entity;
	}

	AbstractClientPlayer player(String name, String skin, double x) {
		// A client player with a fixed skin texture, used as the skin source that tripping players
		// and goats copy.
		AbstractClientPlayer p = new AbstractClientPlayer(mc.level, name, new PlayerSkin(ResourceLocation.parse(skin)));
		p.setPos(x, 64, 0);
		mc.level.addFreshEntity(p);
		return p;
	}

	List<String> render(Entity entity) {
		// Both recorders are cleared so the result covers one pass; the copy returned survives the
		// next render's clear.
		drawn.clear();
		vertices.clear();
		mc.getEntityRenderDispatcher().render(entity, 0, 0, 0, 0, new PoseStack(), buffers, 15728880);
		return List.copyOf(drawn);
	}

	@Test
	void allRenderersAndModelLayersRegisterAndBake() {
		Map<DeferredHolder<EntityType<?>, ? extends EntityType<?>>, Class<?>[]> expected = Map.of(DeathMsgModEntities.RONALD, new Class<?>[] {RonaldRenderer.class, Modelronald.class},
				DeathMsgModEntities.TRIPPING_PLAYER, new Class<?>[] {TrippingPlayerRenderer.class, Modeltripping_player.class}, DeathMsgModEntities.GOAT_PLAYER,
				new Class<?>[] {GoatPlayerRenderer.class, Modelgoatplayer.class}, DeathMsgModEntities.DAVE_THE_MAGICAL_CHEESE_WIZARD,
				new Class<?>[] {DaveTheMagicalCheeseWizardRenderer.class, Modeldave_the_magical_cheese_wizard.class}, DeathMsgModEntities.SCARY_ENTITY_PLACEHOLDER,
				new Class<?>[] {ScaryEntityPlaceholderRenderer.class, Modelscary_placeholder.class}, DeathMsgModEntities.SHADOWY_FIGURE,
				new Class<?>[] {ShadowyFigureRenderer.class, Modelshadowy_figure.class});
		expected.forEach((type, classes) -> {
			// A fresh, unplaced entity is enough to fetch the renderer, since the lookup goes by
			// its type.
			LivingEntityRenderer<?, ?, ?> renderer = (LivingEntityRenderer<?, ?, ?>) mc.getEntityRenderDispatcher().getRenderer(type.get().create(mc.level));
			assertEquals(classes[0], renderer.getClass());
			assertTrue(classes[1].isInstance(renderer.getModel()));
			// Each model root must hold exactly two parts in total.
			assertEquals(2, renderer.getModel().root().getAllParts().size());
		});
		// Seven model layers are expected; adding a layer means raising this count.
		assertEquals(7, mc.getEntityModels().layers().size());
		assertNotNull(mc.getEntityModels().bakeLayer(Modelfog.LAYER_LOCATION).getChild("body"));
	}

	@Test
	void theWizardDrawsItsCatTextureAtFourFifthsScaleWithItsHatAndGlassesLayers() {
		DaveTheMagicalCheeseWizardEntity wizard = add(DeathMsgModEntities.DAVE_THE_MAGICAL_CHEESE_WIZARD, 0);
		String cat = "entity_cutout_no_cull death_msg:textures/entities/cat_dave_the_magical_cheese_wizard_texture.png";
		assertEquals(List.of(cat), render(wizard));
		// Heights are measured over every vertex the wizard drew, which at this point is only the
		// cat texture pass.
		double minY = vertices.stream().mapToDouble(v -> v[1]).min().getAsDouble(), maxY = vertices.stream().mapToDouble(v -> v[1]).max().getAsDouble();
		// Expected height 0.8 * 8 / 16 = 0.4 blocks: an 8-pixel-tall model at 1/16 block per
		// pixel, scaled by 0.8, so changing the renderer's scale or the model's height fails here.
		assertEquals(0.8 * 8 / 16, maxY - minY, 1e-4);
		wizard.getAttribute(DeathMsgModAttributes.HAS_GLASSES).setBaseValue(1);
		// With glasses at 1 the glasses layer is drawn after the cat base.
		assertEquals(List.of(cat, "entity_cutout_no_cull death_msg:textures/entities/glasses_dave_the_magical_cheese_wizard_texture.png"), render(wizard));
		// A base value of 0.5 does not count as wearing glasses: once the hat is set, only the hat
		// layer follows the base.
		wizard.getAttribute(DeathMsgModAttributes.HAS_GLASSES).setBaseValue(0.5);
		wizard.getAttribute(DeathMsgModAttributes.HAS_HAT).setBaseValue(1);
		assertEquals(List.of(cat, "entity_cutout_no_cull death_msg:textures/entities/hat_dave_the_magical_cheese_wizard_texture.png"), render(wizard));
	}

	@Test
	void aTrippingPlayerWearsTheSkinOfTheNearestPlayerLockedPerEntity() {
		player("A", "test:skins/a.png", 5);
		// 128 tripping players are created but never added to the level; the added one below must
		// still pick the right skin.
		for (int i = 0; i < 128; i++)
			DeathMsgModEntities.TRIPPING_PLAYER.get().create(mc.level);
		TrippingPlayerEntity tripping = add(DeathMsgModEntities.TRIPPING_PLAYER, 0);
		mc.tick();
		assertTrue(tripping.animationState0.isStarted());
		// Player A at x 5 is the only candidate, so its skin is drawn.
		assertEquals(List.of("entity_cutout_no_cull test:skins/a.png"), render(tripping));
		// Player B now stands nearer (x 1, against 5 for A).
		player("B", "test:skins/b.png", 1);
		// After a garbage collection the first tripping player must still show A: the skin picked
		// at its first render stays with that entity.
		System.gc();
		assertEquals(List.of("entity_cutout_no_cull test:skins/a.png"), render(tripping));
		// A new tripping player at x 0 picks B, now the nearest at distance 1.
		assertEquals(List.of("entity_cutout_no_cull test:skins/b.png"), render(add(DeathMsgModEntities.TRIPPING_PLAYER, 0)));
		// At x 200, at least 195 blocks from both players, no player skin is used and the default
		// skin for UUID 0,0 is drawn.
		assertEquals(List.of("entity_cutout_no_cull " + DefaultPlayerSkin.get(new java.util.UUID(0, 0)).texture()), render(add(DeathMsgModEntities.TRIPPING_PLAYER, 200)));
	}

	@Test
	void theGoatPlayerWearsTheTopOfItsOwnersSkin() {
		String base = "entity_cutout_no_cull death_msg:textures/entities/goatplayer.png";
		GoatPlayerEntity goat = add(DeathMsgModEntities.GOAT_PLAYER, 0);
		// With no owner: the base, the translucent goat_base overlay, then the base again.
		assertEquals(List.of(base, "entity_translucent death_msg:textures/entities/goat_base.png", base), render(goat));
		NativeImage skin = new NativeImage(64, 64, true);
		for (int y = 0; y < 64; y++)
			for (int x = 0; x < 64; x++)
				skin.setPixel(x, y, 0xFF000000 | y << 8 | x);
		mc.getTextureManager().register(ResourceLocation.parse("test:skins/goat_owner.png"), new DynamicTexture(skin));
		// Mapping the player to the goat in PlayerShape.SHAPES makes that player the goat's owner
		// for rendering.
		PlayerShape.SHAPES.put(player("Owner", "test:skins/goat_owner.png", 3), goat);
		List<String> drawnWithOwner = render(goat);
		// The crop's id is generated, so it is read back from the second draw instead of being
		// predicted.
		ResourceLocation crop = ResourceLocation.parse(drawnWithOwner.get(1).substring("entity_translucent ".length()));
		assertEquals(List.of(base, "entity_translucent " + crop, base), drawnWithOwner);
		assertTrue(crop.getPath().startsWith("skins/crops/"));
		NativeImage cropped = ((DynamicTexture) mc.getTextureManager().getTexture(crop)).getPixels();
		for (int y = 0; y < 64; y++)
			for (int x = 0; x < 64; x++)
				assertEquals(y < 16 ? skin.getPixel(x, y) : 0, cropped.getPixel(x, y));
		GoatPlayerEntity second = add(DeathMsgModEntities.GOAT_PLAYER, 50);
		PlayerShape.SHAPES.put(player("Twin", "test:skins/goat_owner.png", 50), second);
		// A second goat whose owner has the same skin must reuse the crop: the same draws and the
		// same count of skins/crops textures before and after.
		long crops = mc.getTextureManager().textures.keySet().stream().filter(t -> t.getPath().startsWith("skins/crops/")).count();
		assertEquals(drawnWithOwner, render(second));
		assertEquals(crops, mc.getTextureManager().textures.keySet().stream().filter(t -> t.getPath().startsWith("skins/crops/")).count());
		GoatPlayerEntity unloaded = add(DeathMsgModEntities.GOAT_PLAYER, 100);
		PlayerShape.SHAPES.put(player("Unloaded", "test:skins/none.png", 100), unloaded);
		int open = NativeImage.open;
		// The owner's skin was never registered, so the goat falls back to goat_base.
		assertEquals(List.of(base, "entity_translucent death_msg:textures/entities/goat_base.png", base), render(unloaded));
		// An unchanged open count shows that every image opened during the failed attempt was
		// closed.
		assertEquals(open, NativeImage.open);
	}

	@Test
	void animatedMobsRenderFromTheirAnimationStates() {
		RonaldEntity ronald = add(DeathMsgModEntities.RONALD, 0);
		ScaryEntityPlaceholderEntity scary = add(DeathMsgModEntities.SCARY_ENTITY_PLACEHOLDER, 0);
		ShadowyFigureEntity figure = add(DeathMsgModEntities.SHADOWY_FIGURE, 0);
		for (int i = 0; i < 11; i++)
			mc.tick();
		assertTrue(ronald.animationState0.isStarted() && ronald.animationState2.isStarted() && scary.animationState0.isStarted() && figure.animationState0.isStarted());
		assertEquals(List.of("entity_cutout_no_cull death_msg:textures/entities/ronald.png"), render(ronald));
		assertEquals(List.of("entity_cutout_no_cull death_msg:textures/entities/scary_placeholder_skin.png"), render(scary));
		// The renderer's model is shared and posed during render, so these reads show the pose
		// left by the render above.
		Modelscary_placeholder model = ((ScaryEntityPlaceholderRenderer) mc.getEntityRenderDispatcher().getRenderer(scary)).getModel();
		assertEquals(-55, model.full_body.z, 1e-3);
		assertNotEquals(24, model.full_body.y, 1e-3);
		// The figure draws its base texture and then an emissive eyes pass.
		assertEquals(List.of("entity_cutout_no_cull death_msg:textures/entities/figure_texture_2.png", "eyes death_msg:textures/entities/figure_texture_2_emissive.png"), render(figure));
	}
}
