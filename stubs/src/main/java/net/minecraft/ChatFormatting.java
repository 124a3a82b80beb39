// Stand-in for Minecraft 1.19.2's ChatFormatting, written from this project's callers.
package net.minecraft;

public enum ChatFormatting {
    GOLD, GREEN, RED
}
