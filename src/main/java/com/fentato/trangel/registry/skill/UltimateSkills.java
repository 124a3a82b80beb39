/*
 * Registers the mod's ultimate skills in the skill API's registry under the "trangel" namespace
 * through a deferred register that init attaches to the mod event bus.
 */
package com.fentato.trangel.registry.skill;

import com.fentato.trangel.ability.ultimate.BelphegorSkill;
import com.fentato.trangel.ability.ultimate.SandalphonSkill;
import com.fentato.trangel.ability.ultimate.UrielSkill;
import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class UltimateSkills {
    /**
     * A second deferred register for the same registry key and namespace; this is allowed because
     * each entry name here is distinct.
     */
    public static final DeferredRegister<ManasSkill> skillRegistry = DeferredRegister.create(SkillAPI.getSkillRegistryKey(), "trangel");

    public static void init(IEventBus modEventBus) {
        skillRegistry.register(modEventBus);
    }

    //Ultimate Skills
    public static final RegistryObject<UrielSkill> URIEL = skillRegistry.register("uriel", UrielSkill::new);
    public static final RegistryObject<BelphegorSkill> BELPHEGOR = skillRegistry.register("belphegor", BelphegorSkill::new);
    public static final RegistryObject<SandalphonSkill> SANDALPHON = skillRegistry.register("sandalphon", SandalphonSkill::new);
}
