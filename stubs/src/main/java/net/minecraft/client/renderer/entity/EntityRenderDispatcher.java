// Stand-in for Minecraft's EntityRenderDispatcher.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.world.entity.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public class EntityRenderDispatcher {
	private final Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new HashMap<>();
	public EntityRenderDispatcher(Map<EntityType<?>, EntityRendererProvider<?>> providers, EntityRendererProvider.Context context) { providers.forEach((type, provider) -> renderers.put(type, provider.create(context))); }
	public <T extends Entity> EntityRenderer<? super T, ?> getRenderer(T entity) { return (EntityRenderer<? super T, ?>) renderers.get(entity.getType()); }
	// Only translates and draws the entity, unlike Minecraft, which also draws the shadow, fire
	// and debug hitboxes.
	public <E extends Entity> void render(E entity, double x, double y, double z, float partialTick, PoseStack poseStack, net.minecraft.client.renderer.MultiBufferSource buffers, int light) {
		EntityRenderer renderer = getRenderer(entity);
		poseStack.pushPose();
		poseStack.translate(x, y, z);
		renderer.render(renderer.createRenderState(entity, partialTick), poseStack, buffers, light);
		poseStack.popPose();
	}
}
