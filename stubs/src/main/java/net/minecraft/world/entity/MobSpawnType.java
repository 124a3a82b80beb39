// Stand-in for Minecraft 1.19.2's MobSpawnType, written from this project's callers.
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL, SPAWNER, SPAWN_EGG, BREEDING, MOB_SUMMONED, COMMAND, EVENT
}
