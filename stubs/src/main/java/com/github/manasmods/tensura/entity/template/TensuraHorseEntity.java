// Stand-in for Tensura's TensuraHorseEntity, written from this project's callers.
package com.github.manasmods.tensura.entity.template;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TensuraHorseEntity extends Animal {
    protected TensuraHorseEntity(EntityType<? extends TensuraHorseEntity> type, Level level) {
        super(type, level);
    }

    public void m_30637_(Player player) {
    }
}
