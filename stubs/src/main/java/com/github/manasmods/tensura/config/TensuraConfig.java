// Stand-in for Tensura's TensuraConfig, written from this project's callers.
package com.github.manasmods.tensura.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class TensuraConfig {
    public static final TensuraConfig INSTANCE = new ForgeConfigSpec.Builder().configure(TensuraConfig::new).getLeft();
    public final SkillsConfig skillsConfig;
    public final RacesConfig racesConfig;

    private TensuraConfig(ForgeConfigSpec.Builder builder) {
        skillsConfig = new SkillsConfig(builder);
        racesConfig = new RacesConfig(builder);
    }

    public static class SkillsConfig {
        public final ForgeConfigSpec.IntValue bodyDespawnTick;

        SkillsConfig(ForgeConfigSpec.Builder builder) {
            builder.push("skills");
            bodyDespawnTick = builder.defineInRange("bodyDespawnTick", 60, 1, 72000);
            builder.pop();
        }
    }

    public static class RacesConfig {
        public final ForgeConfigSpec.DoubleValue maxAttackPossession, maxHeathPossession, epToSaint, epToDivine;
        public final ForgeConfigSpec.IntValue bossForSaint;

        RacesConfig(ForgeConfigSpec.Builder builder) {
            builder.push("races");
            maxAttackPossession = builder.defineInRange("maxAttackPossession", 100.0, 0.0, 1.0E6);
            maxHeathPossession = builder.defineInRange("maxHeathPossession", 1000.0, 1.0, 1.0E6);
            epToSaint = builder.defineInRange("epToSaint", 1000000.0, 1.0, 1.0E12);
            bossForSaint = builder.defineInRange("bossForSaint", 5, 1, 1000);
            epToDivine = builder.defineInRange("epToDivine", 4000000.0, 1.0, 1.0E12);
            builder.pop();
        }
    }
}
