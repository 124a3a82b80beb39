// Stand-in for Minecraft 1.19.2's DifficultyInstance, written from this project's callers.
package net.minecraft.world;

public class DifficultyInstance {
}
