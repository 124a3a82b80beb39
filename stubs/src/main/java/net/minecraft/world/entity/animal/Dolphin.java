// Stand-in for Minecraft 1.19.2's Dolphin, written from this project's callers.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public abstract class Dolphin extends PathfinderMob {
    protected Dolphin(EntityType<? extends Dolphin> type, Level level) {
        super(type, level);
    }
}
