// Stand-in for Minecraft 1.19.2's ResetUniversalAngerTargetGoal, written from this project's callers.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class ResetUniversalAngerTargetGoal extends Goal {
    public ResetUniversalAngerTargetGoal(Mob mob, boolean alertOthersOfSameType) {
    }
}
