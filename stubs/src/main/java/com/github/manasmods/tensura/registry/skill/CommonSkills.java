// Stand-in for Tensura's CommonSkills, written from this project's callers.
package com.github.manasmods.tensura.registry.skill;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.skill.Skill;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CommonSkills {
    private static final DeferredRegister<ManasSkill> REGISTRY = DeferredRegister.create(SkillAPI.getSkillRegistryKey(), "tensura");
    public static final RegistryObject<Skill> SELF_REGENERATION = skill("self_regeneration");

    private static RegistryObject<Skill> skill(String name) {
        return REGISTRY.register(name, () -> new Skill(Skill.SkillType.COMMON));
    }

    public static void register(IEventBus bus) {
        REGISTRY.register(bus);
    }
}
