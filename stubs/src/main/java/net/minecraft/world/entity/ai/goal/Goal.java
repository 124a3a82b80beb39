// Stand-in for Minecraft 1.19.2's Goal, written from this project's callers.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    public boolean m_8036_() {
        return false;
    }

    public void m_8056_() {
    }
}
