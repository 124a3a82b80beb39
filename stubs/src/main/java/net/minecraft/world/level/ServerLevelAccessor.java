// Stand-in for Minecraft 1.19.2's ServerLevelAccessor, written from this project's callers.
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelAccessor {
}
