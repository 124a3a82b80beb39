// Stand-in for Minecraft 1.19.2's EntityDamageSource, written from this project's callers.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class EntityDamageSource extends DamageSource {
    protected Entity entity;

    public EntityDamageSource(String msgId, Entity entity) {
        super(msgId);
        this.entity = entity;
    }

    @Override
    public Entity m_7639_() { return entity; }

    @Override
    public Entity m_7640_() { return entity; }
}
