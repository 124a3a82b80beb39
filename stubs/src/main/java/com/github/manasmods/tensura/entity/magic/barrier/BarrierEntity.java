// Stand-in for Tensura's BarrierEntity, written from this project's callers.
package com.github.manasmods.tensura.entity.magic.barrier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public abstract class BarrierEntity extends Entity {
    protected BarrierEntity(EntityType<? extends BarrierEntity> type, Level level) {
        super(type, level);
    }

    protected AABB getAffectedArea() {
        return AABB.m_165882_(m_20182_(), 10, 10, 10);
    }
}
