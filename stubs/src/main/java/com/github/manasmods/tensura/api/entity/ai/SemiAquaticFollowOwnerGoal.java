// Stand-in for Tensura's SemiAquaticFollowOwnerGoal, written from this project's callers.
package com.github.manasmods.tensura.api.entity.ai;

import com.github.manasmods.tensura.api.entity.subclass.IFollower;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;

public class SemiAquaticFollowOwnerGoal extends Goal {
    private final TamableAnimal mob;
    private final float startDistance;

    public SemiAquaticFollowOwnerGoal(TamableAnimal mob, double speed, float startDistance, float stopDistance, boolean canFly, boolean canSwim) {
        this.mob = mob;
        this.startDistance = startDistance;
    }

    public boolean m_8036_() {
        LivingEntity owner = mob.m_21826_();
        return owner != null && ((IFollower) mob).shouldFollow() && mob.m_20280_(owner) > startDistance * startDistance;
    }
}
