// Stand-in for Tensura's LandfishEntity, written from this project's callers.
package com.github.manasmods.tensura.entity;

import com.github.manasmods.tensura.entity.template.TensuraTamableEntity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class LandfishEntity extends TensuraTamableEntity {
    public LandfishEntity(EntityType<? extends LandfishEntity> type, Level level) {
        super(type, level);
    }

    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        return (AgeableMob) m_6095_().m_20615_(level);
    }
}
