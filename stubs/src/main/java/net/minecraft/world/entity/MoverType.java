// Stand-in for Minecraft 1.19.2's MoverType, written from this project's callers.
package net.minecraft.world.entity;

public enum MoverType {
    SELF
}
