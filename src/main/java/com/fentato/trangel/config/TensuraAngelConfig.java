/*
 * Common config with a single value in a "races" section, the EP a Tengu needs to evolve. The
 * static block builds the instance and its spec together in one configure pass, so INSTANCE and
 * SPEC always describe the same entries.
 */
package com.fentato.trangel.config;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class TensuraAngelConfig {
    public static final TensuraAngelConfig INSTANCE;
    public static final ForgeConfigSpec SPEC;
    public final RacesConfig racesConfig;

    static {
        Pair<TensuraAngelConfig, ForgeConfigSpec> pair = new ForgeConfigSpec.Builder().configure(TensuraAngelConfig::new);
        INSTANCE = pair.getLeft();
        SPEC = pair.getRight();
    }

    private TensuraAngelConfig(ForgeConfigSpec.Builder builder) {
        // push and pop bracket the section, so any entry defined after pop lands back at the top
        // level.
        builder.push("races");
        racesConfig = new RacesConfig(builder);
        builder.pop();
    }

    public static class RacesConfig {
        public final ForgeConfigSpec.DoubleValue epToGreaterAngel;

        private RacesConfig(ForgeConfigSpec.Builder builder) {
            // Defaults to 1,000,000 and is accepted only within 0 to 1e12. The comment string
            // becomes the entry's description in the file.
            epToGreaterAngel = builder.comment("EP a Tengu needs to evolve").defineInRange("epToGreaterAngel", 1000000.0, 0.0, 1.0E12);
        }
    }
}
