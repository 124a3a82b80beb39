// Stand-in for Minecraft 1.19.2's GameType, written from this project's callers.
package net.minecraft.world.level;

public enum GameType {
    SURVIVAL, CREATIVE, SPECTATOR
}
