// Stand-in for Tensura's CharmSkill, written from this project's callers.
package com.github.manasmods.tensura.ability.skill.intrinsic;

import com.github.manasmods.tensura.ability.SkillUtils;
import com.github.manasmods.tensura.ability.skill.Skill;
import com.github.manasmods.tensura.registry.skill.ResistanceSkills;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CharmSkill extends Skill {
    public CharmSkill() { super(SkillType.INTRINSIC); }

    public static boolean canMindControl(LivingEntity target, Level level) {
        if (target instanceof Player player && player.m_150110_().f_35934_) return false;
        return !SkillUtils.isSkillToggled(target, ResistanceSkills.SPIRITUAL_ATTACK_NULLIFICATION.get());
    }
}
