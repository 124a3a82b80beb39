// Stand-in for Minecraft 1.19.2's SoundEvents, written from this project's callers.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11705_ = of("f_11705_");
    public static final SoundEvent f_11758_ = of("f_11758_");
    public static final SoundEvent f_11759_ = of("f_11759_");
    public static final SoundEvent f_11761_ = of("f_11761_");
    public static final SoundEvent f_11862_ = of("f_11862_");
    public static final SoundEvent f_11871_ = of("f_11871_");
    public static final SoundEvent f_11880_ = of("f_11880_");
    public static final SoundEvent f_11887_ = of("f_11887_");
    public static final SoundEvent f_11911_ = of("f_11911_");
    public static final SoundEvent f_11913_ = of("f_11913_");
    public static final SoundEvent f_11983_ = of("f_11983_");
    public static final SoundEvent f_12018_ = of("f_12018_");
    public static final SoundEvent f_12019_ = of("f_12019_");
    public static final SoundEvent f_12053_ = of("f_12053_");
    public static final SoundEvent f_12268_ = of("f_12268_");
    public static final SoundEvent f_12275_ = of("f_12275_");
    public static final SoundEvent f_12313_ = of("f_12313_");
    public static final SoundEvent f_12318_ = of("f_12318_");
    public static final SoundEvent f_12346_ = of("f_12346_");
    public static final SoundEvent f_12347_ = of("f_12347_");
    public static final SoundEvent f_12520_ = of("f_12520_");
    public static final SoundEvent f_215675_ = of("f_215675_");
    public static final SoundEvent f_215771_ = of("f_215771_");

    /**
     * Names each event after its own field in the minecraft namespace instead of the game's real
     * sound id.
     */
    private static SoundEvent of(String name) { return new SoundEvent(new ResourceLocation(name)); }
}
