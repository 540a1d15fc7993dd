// Stand-in for net.minecraft.client.model.EntityModel: a model posed from a render state.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

public abstract class EntityModel<S extends EntityRenderState> extends Model {
	protected EntityModel(ModelPart root) { super(root); }
	public void setupAnim(S state) {}
}
