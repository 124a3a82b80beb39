// Stand-in for Minecraft 1.19.2's Biome, written from this project's callers.
package net.minecraft.world.level.biome;

public class Biome {
}
