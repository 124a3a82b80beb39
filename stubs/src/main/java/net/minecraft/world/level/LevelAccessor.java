// Stand-in for Minecraft 1.19.2's LevelAccessor, written from this project's callers.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public interface LevelAccessor extends LevelReader {
    boolean m_7967_(Entity entity);
}
