// Stand-in for Tensura's Skill, written from this project's callers.
package com.github.manasmods.tensura.ability.skill;

import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.tensura.ability.TensuraSkill;
import net.minecraft.world.entity.LivingEntity;

public class Skill extends TensuraSkill {
    private final SkillType type;

    public Skill(SkillType type) { this.type = type; }

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, LivingEntity entity) {
        return type == SkillType.RESISTANCE || type == SkillType.EXTRA;
    }

    public enum SkillType { COMMON, EXTRA, INTRINSIC, UNIQUE, ULTIMATE, RESISTANCE }
}
