// Stand-in for Tensura's BulldeerEntity, written from this project's callers.
package com.github.manasmods.tensura.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class BulldeerEntity extends Animal {
    public BulldeerEntity(EntityType<? extends BulldeerEntity> type, Level level) {
        super(type, level);
    }

    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        return (AgeableMob) m_6095_().m_20615_(level);
    }
}
