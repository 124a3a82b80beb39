// Stand-in for Tensura's WanderingFollowOwnerGoal, written from this project's callers.
package com.github.manasmods.tensura.api.entity.ai;

import com.github.manasmods.tensura.entity.template.TensuraTamableEntity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

public class WanderingFollowOwnerGoal extends Goal {
    private final TensuraTamableEntity mob;
    private final float startDistance;

    public WanderingFollowOwnerGoal(TensuraTamableEntity mob, double speed, float startDistance, float stopDistance, boolean canFly) {
        this.mob = mob;
        this.startDistance = startDistance;
    }

    public boolean m_8036_() {
        LivingEntity owner = mob.m_21826_();
        return owner != null && !mob.m_21827_() && !mob.isWandering() && mob.m_20280_(owner) > startDistance * startDistance;
    }
}
