// Stand-in for Tensura's TamableFollowParentGoal, written from this project's callers.
package com.github.manasmods.tensura.api.entity.ai;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.ai.goal.Goal;

public class TamableFollowParentGoal extends Goal {
    public TamableFollowParentGoal(Animal mob, double speed) {
    }
}
