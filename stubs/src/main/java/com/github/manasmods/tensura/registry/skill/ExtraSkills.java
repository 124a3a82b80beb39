// Stand-in for Tensura's ExtraSkills, written from this project's callers.
package com.github.manasmods.tensura.registry.skill;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.skill.Skill;
import com.github.manasmods.tensura.ability.skill.extra.GodwolfSenseSkill;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ExtraSkills {
    private static final DeferredRegister<ManasSkill> REGISTRY = DeferredRegister.create(SkillAPI.getSkillRegistryKey(), "tensura");
    public static final RegistryObject<Skill> ULTRASPEED_REGENERATION = skill("ultraspeed_regeneration");
    public static final RegistryObject<Skill> ULTRA_INSTINCT = skill("ultra_instinct");
    public static final RegistryObject<GodwolfSenseSkill> GODWOLF_SENSE = REGISTRY.register("godwolf_sense", GodwolfSenseSkill::new);

    private static RegistryObject<Skill> skill(String name) {
        return REGISTRY.register(name, () -> new Skill(Skill.SkillType.EXTRA));
    }

    public static void register(IEventBus bus) {
        REGISTRY.register(bus);
    }
}
