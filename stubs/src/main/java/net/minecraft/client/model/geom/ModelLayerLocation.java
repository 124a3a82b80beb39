// Stand-in for Minecraft 1.19.2's ModelLayerLocation, written from this project's callers.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model, String layer) {
}
