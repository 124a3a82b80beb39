// Stand-in for Tensura's SkillUtils, written from this project's callers.
package com.github.manasmods.tensura.ability;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.registry.attribute.TensuraAttributeRegistry;
import com.github.manasmods.tensura.registry.skill.ExtraSkills;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;

public class SkillUtils {
    public static int getEarningLearnPoint(ManasSkillInstance instance, LivingEntity entity, boolean isMode) {
        return 1 + entity.m_217043_().m_188503_(5) + (instance.isMastered(entity) ? 5 : 0);
    }

    public static boolean canNegateDodge(LivingEntity target, DamageSource source) {
        return source.m_7639_() instanceof LivingEntity attacker && isSkillToggled(attacker, ExtraSkills.ULTRA_INSTINCT.get());
    }

    public static boolean canNegateCritChance(LivingEntity target) {
        return target.m_21133_(TensuraAttributeRegistry.BARRIER.get()) > 0;
    }

    public static boolean isProjectileAlwaysHit(Projectile projectile) {
        return projectile.m_19749_() instanceof LivingEntity owner && isSkillToggled(owner, ExtraSkills.ULTRA_INSTINCT.get());
    }

    public static ResourceLocation getSkillId(ManasSkill skill) { return skill.getRegistryName(); }

    public static boolean isSkillToggled(LivingEntity entity, ManasSkill skill) {
        return SkillAPI.getSkillsFrom(entity).getSkill(skill).map(ManasSkillInstance::isToggled).orElse(false);
    }
}
