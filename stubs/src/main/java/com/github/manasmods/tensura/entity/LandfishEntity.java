// Stand-in for Tensura's LandfishEntity, written from this project's callers.
package com.github.manasmods.tensura.entity;

import com.github.manasmods.tensura.entity.template.TensuraTamableEntity;
import com.github.manasmods.tensura.entity.variant.LandfishVariant;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class LandfishEntity extends TensuraTamableEntity {
    private LandfishVariant variant = LandfishVariant.byId(0);

    public LandfishEntity(EntityType<? extends LandfishEntity> type, Level level) {
        super(type, level);
    }

    public LandfishVariant getVariant() {
        return variant;
    }

    public void setVariant(LandfishVariant variant) {
        this.variant = variant;
    }

    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        LandfishEntity fish = (LandfishEntity) m_6095_().m_20615_(level);
        fish.setVariant(variant);
        return fish;
    }
}
