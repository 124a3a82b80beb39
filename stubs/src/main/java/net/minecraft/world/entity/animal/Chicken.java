// Stand-in for Minecraft 1.19.2's Chicken, written from this project's callers.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Chicken extends Animal {
    protected Chicken(EntityType<? extends Chicken> type, Level level) {
        super(type, level);
    }
}
