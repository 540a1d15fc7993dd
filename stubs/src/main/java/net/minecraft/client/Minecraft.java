// Stand-in for Minecraft's Minecraft.
package net.minecraft.client;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.server.packs.resources.ResourceManager;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.*;

public class Minecraft {
	private static Minecraft instance;
	public ClientLevel level = new ClientLevel();
	private final TextureManager textureManager = new TextureManager();
	private final ResourceManager resourceManager = new ResourceManager();
	private final ClientPacketListener connection = new ClientPacketListener();
	public final ParticleEngine particleEngine = new ParticleEngine(this);
	private final EntityRenderDispatcher entityRenderDispatcher;
	private final EntityModelSet entityModels;
	/**
	 * Takes the mod bus and posts the registration events itself, unlike Minecraft, whose
	 * constructor takes a GameConfig; layers come first because the renderer context needs the
	 * model set.
	 */
	public Minecraft(IEventBus modBus) {
		instance = this;
		entityModels = new EntityModelSet(modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions()).layers);
		var renderers = modBus.post(new EntityRenderersEvent.RegisterRenderers()).providers;
		modBus.post(new RegisterParticleProvidersEvent(particleEngine));
		entityRenderDispatcher = new EntityRenderDispatcher(renderers, new EntityRendererProvider.Context(entityModels));
	}
	public static Minecraft getInstance() { return instance; }
	public TextureManager getTextureManager() { return textureManager; }
	public ResourceManager getResourceManager() { return resourceManager; }
	public ClientPacketListener getConnection() { return connection; }
	public EntityModelSet getEntityModels() { return entityModels; }
	public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }
	/**
	 * Ticks only the level; Minecraft's tick also runs input, GUI, sound and rendering.
	 */
	public void tick() { level.tick(); }
}
