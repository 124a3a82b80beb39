// Stand-in for Minecraft 1.19.2's BlockPathTypes, written from this project's callers.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    WATER, WATER_BORDER
}
