// Stand-in for Minecraft 1.19.2's Rarity, written from this project's callers.
package net.minecraft.world.item;

public enum Rarity {
    RARE, EPIC
}
