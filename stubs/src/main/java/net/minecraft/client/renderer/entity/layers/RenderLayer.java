// Stand-in for Minecraft 1.19.2's RenderLayer, written from this project's callers.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.LivingEntity;

public abstract class RenderLayer<T extends LivingEntity, M> {
    protected RenderLayer(LivingEntityRenderer<T, M> parent) {
    }
}
