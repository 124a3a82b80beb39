// Stand-in for Tensura's MobEffectHelper, written from this project's callers.
package com.github.manasmods.tensura.effect.template;

import com.github.manasmods.tensura.ability.SkillUtils;
import com.github.manasmods.tensura.registry.skill.ResistanceSkills;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectHelper {
    public static int getSpiritualResistLevel(LivingEntity entity) {
        if (SkillUtils.isSkillToggled(entity, ResistanceSkills.SPIRITUAL_ATTACK_NULLIFICATION.get())) return 2;
        return SkillUtils.isSkillToggled(entity, ResistanceSkills.SPIRITUAL_ATTACK_RESISTANCE.get()) ? 1 : 0;
    }
}
