// Stand-in for Tensura's IntrinsicSkills, written from this project's callers.
package com.github.manasmods.tensura.registry.skill;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.skill.Skill;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class IntrinsicSkills {
    private static final DeferredRegister<ManasSkill> REGISTRY = DeferredRegister.create(SkillAPI.getSkillRegistryKey(), "tensura");
    public static final RegistryObject<Skill> BEAST_TRANSFORMATION = skill("beast_transformation");
    public static final RegistryObject<Skill> LIGHT_TRANSFORM = skill("light_transform");
    public static final RegistryObject<Skill> POSSESSION = skill("possession");
    public static final RegistryObject<Skill> DIVINE_KI_RELEASE = skill("divine_ki_release");

    private static RegistryObject<Skill> skill(String name) {
        return REGISTRY.register(name, () -> new Skill(Skill.SkillType.INTRINSIC));
    }

    public static void register(IEventBus bus) {
        REGISTRY.register(bus);
    }
}
