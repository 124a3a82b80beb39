/*
 * Creates a deferred skill register for the "trangel" namespace and adds the intrinsic skills to
 * it; init must attach it to the mod event bus before registration runs.
 */
package com.fentato.trangel.registry.skill;

import com.fentato.trangel.ability.intrinsic.AngelicPossessionSkill;
import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class TrAngelIntrinsicSkills {
    /**
     * Keyed by the skill API's registry key, so entries become skills such as
     * "trangel:angelic_possession".
     */
    public static final DeferredRegister<ManasSkill> skillRegistry = DeferredRegister.create(SkillAPI.getSkillRegistryKey(), "trangel");

    public static void init(IEventBus modEventBus) {
        skillRegistry.register(modEventBus);
    }

    //Angelic Possession
    public static final RegistryObject<AngelicPossessionSkill> ANGELIC_POSSESSION = skillRegistry.register("angelic_possession", () -> new AngelicPossessionSkill());
}
