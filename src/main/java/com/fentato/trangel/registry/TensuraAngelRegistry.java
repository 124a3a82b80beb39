/*
 * Hooks the mod's race, ultimate skill, intrinsic skill and mob effect registers onto the mod
 * event bus, so their entries are created when the registry events fire.
 */
package com.fentato.trangel.registry;

import com.fentato.trangel.registry.effects.TrangelMobEffects;
import com.fentato.trangel.registry.race.TensuraAngelRaces;
import com.fentato.trangel.registry.skill.TrAngelIntrinsicSkills;
import com.fentato.trangel.registry.skill.UltimateSkills;

import net.minecraftforge.eventbus.api.IEventBus;

public class TensuraAngelRegistry {
    public static void register(IEventBus modEventBus) {
        TensuraAngelRaces.init(modEventBus);
        UltimateSkills.init(modEventBus);
        TrAngelIntrinsicSkills.init(modEventBus);
        TrangelMobEffects.register(modEventBus);
    }
}
