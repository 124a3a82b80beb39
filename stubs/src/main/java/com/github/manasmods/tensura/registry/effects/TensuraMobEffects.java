// Stand-in for Tensura's TensuraMobEffects, written from this project's callers.
package com.github.manasmods.tensura.registry.effects;

import com.github.manasmods.tensura.effect.skill.debuff.MagicInterferenceEffect;
import com.github.manasmods.tensura.effect.template.TensuraMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TensuraMobEffects {
    private static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "tensura");
    public static final RegistryObject<MobEffect> INSANITY = harmful("insanity");
    public static final RegistryObject<MobEffect> FEAR = harmful("fear");
    public static final RegistryObject<MobEffect> DISINTEGRATING = harmful("disintegrating");
    public static final RegistryObject<MobEffect> FATAL_POISON = harmful("fatal_poison");
    public static final RegistryObject<MobEffect> FROST = harmful("frost");
    public static final RegistryObject<MobEffect> SEVERANCE_BLADE = harmful("severance_blade");
    public static final RegistryObject<MobEffect> BLACK_BURN = harmful("black_burn");
    public static final RegistryObject<MobEffect> INFINITE_IMPRISONMENT = harmful("infinite_imprisonment");
    public static final RegistryObject<MobEffect> FRAGILITY = harmful("fragility");
    public static final RegistryObject<MobEffect> BURDEN = harmful("burden");
    public static final RegistryObject<MobEffect> SPATIAL_BLOCKADE = harmful("spatial_blockade");
    public static final RegistryObject<MobEffect> DROWSINESS = harmful("drowsiness");
    public static final RegistryObject<MobEffect> SLEEP_MODE = beneficial("sleep_mode");
    public static final RegistryObject<MobEffect> REST = beneficial("rest");
    public static final RegistryObject<MobEffect> PRESENCE_CONCEALMENT = beneficial("presence_concealment");
    public static final RegistryObject<MobEffect> BATS_MODE = beneficial("bats_mode");
    public static final RegistryObject<MobEffect> BEAST_TRANSFORMATION = beneficial("beast_transformation");
    public static final RegistryObject<MobEffect> MAGIC_INTERFERENCE = EFFECTS.register("magic_interference", () -> new MagicInterferenceEffect(MobEffectCategory.HARMFUL, 0x6A0DAD));

    private static RegistryObject<MobEffect> harmful(String id) {
        return EFFECTS.register(id, () -> new TensuraMobEffect(MobEffectCategory.HARMFUL, 0x800000));
    }

    private static RegistryObject<MobEffect> beneficial(String id) {
        return EFFECTS.register(id, () -> new TensuraMobEffect(MobEffectCategory.BENEFICIAL, 0x00A0FF));
    }

    public static void register(IEventBus bus) {
        EFFECTS.register(bus);
    }
}
