// Stand-in for Minecraft 1.19.2's MobSpawnType, written from this project's callers.
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL, SPAWN_EGG, MOB_SUMMONED
}
