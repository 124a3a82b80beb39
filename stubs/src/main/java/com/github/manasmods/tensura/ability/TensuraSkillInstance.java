// Stand-in for Tensura's TensuraSkillInstance, written from this project's callers.
package com.github.manasmods.tensura.ability;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;

public class TensuraSkillInstance extends ManasSkillInstance {
    public TensuraSkillInstance(ManasSkill skill) { super(skill); }

    public static ManasSkillInstance fromNBT(CompoundTag nbt) {
        ManasSkillInstance instance = SkillAPI.getSkillRegistry().getValue(new ResourceLocation(nbt.m_128461_("skill"))).createDefaultInstance();
        instance.deserialize(nbt);
        return instance;
    }
}
