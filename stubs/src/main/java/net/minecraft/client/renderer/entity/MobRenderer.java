// Stand-in for Minecraft 1.19.2's MobRenderer, written from this project's callers.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M> extends LivingEntityRenderer<T, M> {
    protected MobRenderer(EntityRendererProvider.Context context, M model, float shadow) {
        super(context, model, shadow);
    }
}
