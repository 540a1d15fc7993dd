// Stand-in for com.mojang.blaze3d.vertex.VertexConsumer: takes drawn vertices.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	void addVertex(float x, float y, float z);
}
