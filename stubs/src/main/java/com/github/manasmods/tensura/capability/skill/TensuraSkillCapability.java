// Stand-in for Tensura's TensuraSkillCapability, written from this project's callers.
package com.github.manasmods.tensura.capability.skill;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.world.entity.LivingEntity;

public class TensuraSkillCapability {
    private static final Map<LivingEntity, ManasSkill[]> SLOTS = new WeakHashMap<>();

    public static boolean isSkillInSlot(LivingEntity entity, ManasSkill skill) {
        return SkillAPI.getSkillsFrom(entity).getSkill(skill).isPresent()
                && Arrays.asList(SLOTS.getOrDefault(entity, new ManasSkill[0])).contains(skill);
    }

    public static void setSkillInSlot(LivingEntity entity, ManasSkill skill, int slot) {
        SLOTS.computeIfAbsent(entity, e -> new ManasSkill[3])[slot] = skill;
    }
}
