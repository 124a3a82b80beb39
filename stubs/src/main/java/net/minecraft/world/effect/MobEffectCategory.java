// Stand-in for Minecraft 1.19.2's MobEffectCategory, written from this project's callers.
package net.minecraft.world.effect;

public enum MobEffectCategory {
    BENEFICIAL, HARMFUL
}
