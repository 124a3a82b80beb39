// Stand-in for Minecraft 1.19.2's ModelPart, written from this project's callers.
package net.minecraft.client.model.geom;

public record ModelPart(ModelLayerLocation layer) {
}
