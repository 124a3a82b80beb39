// Stand-in for Minecraft 1.19.2's Sheep, written from this project's callers.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Sheep extends Animal {
    protected Sheep(EntityType<? extends Sheep> type, Level level) {
        super(type, level);
    }
}
