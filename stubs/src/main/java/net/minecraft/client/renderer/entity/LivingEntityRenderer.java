// Stand-in for Minecraft 1.19.2's LivingEntityRenderer, written from this project's callers.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M> extends EntityRenderer<T> {
    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadow) {
        super(context);
    }

    public final void m_115326_(RenderLayer<T, M> layer) {
    }
}
