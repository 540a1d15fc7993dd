/*
 * Client-only handler on the mod bus that registers a model layer definition for each of seven
 * models. Renderers turn these into model parts through context.bakeLayer, and baking a layer that
 * was never registered fails, so any new model needs its line here.
 */
package com.pelneto.deaths.init;

import com.pelneto.deaths.client.model.Modeldave_the_magical_cheese_wizard;
import com.pelneto.deaths.client.model.Modelfog;
import com.pelneto.deaths.client.model.Modelgoatplayer;
import com.pelneto.deaths.client.model.Modelronald;
import com.pelneto.deaths.client.model.Modelscary_placeholder;
import com.pelneto.deaths.client.model.Modelshadowy_figure;
import com.pelneto.deaths.client.model.Modeltripping_player;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class DeathMsgModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The method reference hands the game a factory, and the game calls it to build the
		// layer's mesh when it loads model layers.
		event.registerLayerDefinition(Modelronald.LAYER_LOCATION, Modelronald::createBodyLayer);
		event.registerLayerDefinition(Modelshadowy_figure.LAYER_LOCATION, Modelshadowy_figure::createBodyLayer);
		event.registerLayerDefinition(Modeldave_the_magical_cheese_wizard.LAYER_LOCATION, Modeldave_the_magical_cheese_wizard::createBodyLayer);
		event.registerLayerDefinition(Modelgoatplayer.LAYER_LOCATION, Modelgoatplayer::createBodyLayer);
		event.registerLayerDefinition(Modelscary_placeholder.LAYER_LOCATION, Modelscary_placeholder::createBodyLayer);
		event.registerLayerDefinition(Modelfog.LAYER_LOCATION, Modelfog::createBodyLayer);
		event.registerLayerDefinition(Modeltripping_player.LAYER_LOCATION, Modeltripping_player::createBodyLayer);
	}
}
