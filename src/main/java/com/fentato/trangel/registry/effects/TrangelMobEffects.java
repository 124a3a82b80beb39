/*
 * Deferred register for the mod's two harmful mob effects, each with its own colour. register must
 * be called with the mod bus before the entries can resolve.
 */
package com.fentato.trangel.registry.effects;

import com.fentato.trangel.effect.IsolatedImprisonmentEffect;
import com.fentato.trangel.effect.NecrosisEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TrangelMobEffects {
    public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "trangel");

    public static void register(IEventBus modEventBus) {
        REGISTRY.register(modEventBus);
    }

    /**
     * EffectsTest expects necrosis to block healing and effect removal until it runs out.
     */
    public static final RegistryObject<MobEffect> NECROSIS = REGISTRY.register("necrosis", () -> new NecrosisEffect(MobEffectCategory.HARMFUL, 0x3B2A1E));
    /**
     * EffectsTest expects this to halve six attributes, resist milk, drain magicule at intervals
     * and restore everything when it ends.
     */
    public static final RegistryObject<MobEffect> ISOLATED_IMPRISONMENT = REGISTRY.register("isolated_imprisonment", () -> new IsolatedImprisonmentEffect(MobEffectCategory.HARMFUL, 0x5B3C88));
}
