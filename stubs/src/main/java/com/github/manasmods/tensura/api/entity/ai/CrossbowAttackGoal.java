// Stand-in for Tensura's CrossbowAttackGoal, written from this project's callers.
package com.github.manasmods.tensura.api.entity.ai;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class CrossbowAttackGoal extends Goal {
    public CrossbowAttackGoal(PathfinderMob mob, double speed, float range) {
    }
}
