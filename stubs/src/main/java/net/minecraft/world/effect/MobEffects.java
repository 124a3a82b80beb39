// Stand-in for Minecraft 1.19.2's MobEffects, written from this project's callers.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19599_ = new MobEffect(MobEffectCategory.HARMFUL, 4866583);
    public static final MobEffect f_19608_ = new MobEffect(MobEffectCategory.BENEFICIAL, 3035801);
    public static final MobEffect f_19614_ = new MobEffect(MobEffectCategory.HARMFUL, 5149489);
}
