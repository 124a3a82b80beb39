// Stand-in for Minecraft 1.19.2's EntityHitResult, written from this project's callers.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public class EntityHitResult extends HitResult {
    private final Entity entity;

    public EntityHitResult(Entity entity) {
        this.entity = entity;
    }

    public Type m_6662_() { return Type.ENTITY; }

    public Entity m_82443_() { return entity; }
}
