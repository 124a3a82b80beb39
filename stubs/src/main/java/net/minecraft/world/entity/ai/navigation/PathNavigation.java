// Stand-in for Minecraft 1.19.2's PathNavigation, written from this project's callers.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public abstract class PathNavigation {
    protected PathNavigation(Mob mob, Level level) {
    }

    public void m_26573_() {
    }
}
