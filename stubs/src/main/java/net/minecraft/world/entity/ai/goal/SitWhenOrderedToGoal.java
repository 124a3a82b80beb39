// Stand-in for Minecraft 1.19.2's SitWhenOrderedToGoal, written from this project's callers.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.TamableAnimal;

public class SitWhenOrderedToGoal extends Goal {
    private final TamableAnimal mob;

    public SitWhenOrderedToGoal(TamableAnimal mob) {
        this.mob = mob;
    }

    public boolean m_8036_() {
        return mob.m_21824_() && mob.m_21827_();
    }

    public void m_8056_() {
        mob.m_21573_().m_26573_();
        mob.m_21837_(true);
    }
}
