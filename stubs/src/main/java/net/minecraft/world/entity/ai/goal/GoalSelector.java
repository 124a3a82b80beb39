// Stand-in for Minecraft 1.19.2's GoalSelector, written from this project's callers.
package net.minecraft.world.entity.ai.goal;

import java.util.LinkedHashSet;
import java.util.Set;

public class GoalSelector {
    private final Set<WrappedGoal> goals = new LinkedHashSet<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
    }

    public Set<WrappedGoal> m_25386_() {
        return goals;
    }
}
