// Stand-in for Tensura's TensuraDamageSource, written from this project's callers.
package com.github.manasmods.tensura.util.damage;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public class TensuraDamageSource extends DamageSource {
    private final Entity direct, entity;

    public TensuraDamageSource(String msgId, Entity direct, Entity entity) {
        super(msgId);
        this.direct = direct;
        this.entity = entity;
    }

    @Override
    public Entity m_7639_() { return entity; }

    @Override
    public Entity m_7640_() { return direct; }

    public TensuraDamageSource setNoKnock() { return this; }

    public TensuraDamageSource setIgnoreBarrier(float ignoreBarrier) { return this; }
}
