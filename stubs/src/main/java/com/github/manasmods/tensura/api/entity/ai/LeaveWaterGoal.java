// Stand-in for Tensura's LeaveWaterGoal, written from this project's callers.
package com.github.manasmods.tensura.api.entity.ai;

import com.github.manasmods.tensura.api.entity.subclass.ISemiAquatic;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class LeaveWaterGoal extends Goal {
    private final PathfinderMob mob;

    public LeaveWaterGoal(PathfinderMob mob) {
        this.mob = mob;
    }

    public boolean m_8036_() {
        return mob.m_20069_() && ((ISemiAquatic) mob).shouldLeaveWater();
    }
}
