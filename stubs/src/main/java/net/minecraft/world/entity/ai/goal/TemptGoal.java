// Stand-in for Minecraft 1.19.2's TemptGoal, written from this project's callers.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends Goal {
    public TemptGoal(PathfinderMob mob, double speed, Ingredient items, boolean canScare) {
    }
}
