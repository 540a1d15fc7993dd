/*
 * Client-only handler on the mod bus that binds each mod entity type to the constructor of its
 * renderer. The game calls each constructor with a renderer context when it builds its renderers,
 * so the models those constructors bake must already be registered as layers.
 */
package com.pelneto.deaths.init;

import com.pelneto.deaths.client.renderer.DaveTheMagicalCheeseWizardRenderer;
import com.pelneto.deaths.client.renderer.GoatPlayerRenderer;
import com.pelneto.deaths.client.renderer.RonaldRenderer;
import com.pelneto.deaths.client.renderer.ScaryEntityPlaceholderRenderer;
import com.pelneto.deaths.client.renderer.ShadowyFigureRenderer;
import com.pelneto.deaths.client.renderer.TrippingPlayerRenderer;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class DeathMsgModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The get call needs the entity type registered, which is done by the time renderers are
		// registered.
		event.registerEntityRenderer(DeathMsgModEntities.RONALD.get(), RonaldRenderer::new);
		event.registerEntityRenderer(DeathMsgModEntities.TRIPPING_PLAYER.get(), TrippingPlayerRenderer::new);
		event.registerEntityRenderer(DeathMsgModEntities.GOAT_PLAYER.get(), GoatPlayerRenderer::new);
		event.registerEntityRenderer(DeathMsgModEntities.DAVE_THE_MAGICAL_CHEESE_WIZARD.get(), DaveTheMagicalCheeseWizardRenderer::new);
		event.registerEntityRenderer(DeathMsgModEntities.SCARY_ENTITY_PLACEHOLDER.get(), ScaryEntityPlaceholderRenderer::new);
		// ShadowyFigureRenderer bakes the Modelshadowy_figure layer in its constructor, so that
		// layer must be registered in DeathMsgModModels.
		event.registerEntityRenderer(DeathMsgModEntities.SHADOWY_FIGURE.get(), ShadowyFigureRenderer::new);
	}
}
