// Stand-in for net.minecraft.client.renderer.entity.state.EntityRenderState: what is drawn of an entity.
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState {
	public float ageInTicks;
}
