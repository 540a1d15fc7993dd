package com.pelneto.deaths.client.renderer;

import com.pelneto.deaths.client.model.Modeltripping_player;
import com.pelneto.deaths.client.model.animations.tripping_playerAnimation;
import com.pelneto.deaths.entity.TrippingPlayerEntity;

import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

/**
 * Renders a tripping player that wears the skin of the nearest client player, chosen once per
 * entity.
 */
public class TrippingPlayerRenderer extends MobRenderer<TrippingPlayerEntity, LivingEntityRenderState, Modeltripping_player> {

	/**
	 * Maps each entity to the skin picked the first time that entity is rendered, so the skin
	 * does not change when another player comes closer. It is static, so every instance of this
	 * renderer shares it, and an entry goes once nothing else holds its entity.
	 */
	private static final Map<TrippingPlayerEntity, ResourceLocation> TEXTURE_LOCK = new WeakHashMap<>();
	/**
	 * Field initialisers run after the super constructor, so the model is already the
	 * AnimatedModel passed there.
	 */
	private final AnimatedModel modelRef = (AnimatedModel) this.getModel();
	private ResourceLocation currentTexture = DefaultPlayerSkin.get(ZERO_UUID).texture();


	private static final double SEARCH_RADIUS = 64.0;
	private static final UUID ZERO_UUID = new UUID(0, 0);

	public TrippingPlayerRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modeltripping_player.LAYER_LOCATION)), 0f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(TrippingPlayerEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);

		this.modelRef.setEntity(entity);

		ResourceLocation texture = TEXTURE_LOCK.get(entity);

		if (texture == null) {
			// Only players within 64 blocks of the entity are considered.
			Player nearestPlayer = entity.level().getNearestPlayer(entity.getX(), entity.getY(), entity.getZ(), SEARCH_RADIUS, false);

			if (nearestPlayer instanceof AbstractClientPlayer abstractClientPlayer) {
				PlayerSkin playerSkin = abstractClientPlayer.getSkin();
				if (playerSkin != null && playerSkin.texture() != null) {
					texture = playerSkin.texture();
				}
			}

			// With no player in range or no usable skin, the default skin for UUID zero is stored.
			// A texture is therefore always cached, and the search runs once per entity.
			if (texture == null) {
				texture = DefaultPlayerSkin.get(ZERO_UUID).texture();
			}

			TEXTURE_LOCK.put(entity, texture);
		}

		// getTextureLocation gets no entity, so it returns whatever texture the latest
		// extractRenderState call stored here.
		this.currentTexture = texture;
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return currentTexture;
	}

	private static class AnimatedModel extends Modeltripping_player {
		private TrippingPlayerEntity entity = null;

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		public void setEntity(TrippingPlayerEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			this.root().getAllParts().forEach(ModelPart::resetPose);

			// Without an entity or an animation state, the model stays in its reset pose.
			if (entity != null && entity.animationState0 != null) {
				this.animate(entity.animationState0, tripping_playerAnimation.trip, state.ageInTicks, 1f);
			}
			super.setupAnim(state);
		}
	}
}
