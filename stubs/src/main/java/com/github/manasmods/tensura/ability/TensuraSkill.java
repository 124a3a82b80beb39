// Stand-in for Tensura's TensuraSkill, written from this project's callers.
package com.github.manasmods.tensura.ability;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.tensura.capability.skill.TensuraSkillCapability;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public abstract class TensuraSkill extends ManasSkill {
    @Override
    public ManasSkillInstance createDefaultInstance() { return new TensuraSkillInstance(this); }

    public ResourceLocation getSkillIcon() {
        ResourceLocation id = getRegistryName();
        return new ResourceLocation(id.getNamespace(), "textures/skill/" + id.getPath() + ".png");
    }

    public double getObtainingEpCost() { return 0; }

    public int getMasteryOnEPAcquirement(Player player) { return 0; }

    public boolean meetEPRequirement(Player player, double newEP) { return newEP >= getObtainingEpCost(); }

    public int modes() { return 1; }

    public double magiculeCost(LivingEntity entity, ManasSkillInstance instance) { return 0; }

    public int nextMode(LivingEntity entity, TensuraSkillInstance instance, boolean reverse) {
        int mode = instance.getMode();
        return reverse ? (mode <= 1 ? modes() : mode - 1) : mode % modes() + 1;
    }

    public Component getModeName(int mode) { return Component.m_237119_(); }

    public String modeLearningId(int mode) { return "None"; }

    public boolean isDamageResisted(DamageSource source, ManasSkillInstance instance) { return false; }

    public boolean isInSlot(LivingEntity entity) { return TensuraSkillCapability.isSkillInSlot(entity, this); }
}
