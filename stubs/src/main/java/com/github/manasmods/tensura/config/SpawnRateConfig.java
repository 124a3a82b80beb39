// Stand-in for Tensura's SpawnRateConfig, written from this project's callers.
package com.github.manasmods.tensura.config;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.common.ForgeConfigSpec;

public class SpawnRateConfig {
    public static final SpawnRateConfig INSTANCE = new ForgeConfigSpec.Builder().configure(SpawnRateConfig::new).getLeft();
    public final ForgeConfigSpec.IntValue landfishSpawnRate;

    private SpawnRateConfig(ForgeConfigSpec.Builder builder) {
        landfishSpawnRate = builder.defineInRange("landfishSpawnRate", 40, 0, 100);
    }

    public static boolean rollSpawn(int rate, RandomSource random, MobSpawnType type) {
        return type != MobSpawnType.NATURAL || random.m_188503_(100) < rate;
    }
}
