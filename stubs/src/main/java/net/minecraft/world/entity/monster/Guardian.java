// Stand-in for Minecraft 1.19.2's Guardian, written from this project's callers.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Guardian extends Monster {
    protected Guardian(EntityType<? extends Guardian> type, Level level) {
        super(type, level);
    }
}
