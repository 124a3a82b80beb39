// Stand-in for Minecraft 1.19.2's SpawnGroupData, written from this project's callers.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
