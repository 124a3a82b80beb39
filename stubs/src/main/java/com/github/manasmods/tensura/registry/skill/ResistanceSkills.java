// Stand-in for Tensura's ResistanceSkills, written from this project's callers.
package com.github.manasmods.tensura.registry.skill;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.skill.Skill;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ResistanceSkills {
    private static final DeferredRegister<ManasSkill> REGISTRY = DeferredRegister.create(SkillAPI.getSkillRegistryKey(), "tensura");
    public static final RegistryObject<Skill> SPIRITUAL_ATTACK_RESISTANCE = skill("spiritual_attack_resistance");
    public static final RegistryObject<Skill> SPIRITUAL_ATTACK_NULLIFICATION = skill("spiritual_attack_nullification");
    public static final RegistryObject<Skill> HOLY_ATTACK_RESISTANCE = skill("holy_attack_resistance");

    private static RegistryObject<Skill> skill(String name) {
        return REGISTRY.register(name, () -> new Skill(Skill.SkillType.RESISTANCE));
    }

    public static void register(IEventBus bus) {
        REGISTRY.register(bus);
    }
}
