// Stand-in for Minecraft's EntityRenderState: what is drawn of an entity.
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState {
	public float ageInTicks;
}
