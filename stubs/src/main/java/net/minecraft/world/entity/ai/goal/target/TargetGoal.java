// Stand-in for Minecraft 1.19.2's TargetGoal, written from this project's callers.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
    public final Mob mob;

    public TargetGoal(Mob mob, boolean mustSee) {
        this.mob = mob;
    }
}
