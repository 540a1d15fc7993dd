// Stand-in for com.mojang.blaze3d.vertex.VertexConsumer: takes drawn vertex positions.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	void addVertex(float x, float y, float z);
}
