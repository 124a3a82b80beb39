// Stand-in for ManasCore's ManasSkill, written from this project's callers.
package com.github.manasmods.manascore.api.skills;

import com.github.manasmods.manascore.api.attribute.AttributeModifierHelper;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class ManasSkill {
    private final Map<Attribute, AttributeModifier> heldModifiers = new HashMap<>();

    public ResourceLocation getRegistryName() { return SkillAPI.getSkillRegistry().getKey(this); }

    public MutableComponent getName() {
        ResourceLocation id = getRegistryName();
        return Component.m_237115_(id.getNamespace() + ".skill." + id.getPath());
    }

    public ManasSkillInstance createDefaultInstance() { return new ManasSkillInstance(this); }

    public boolean canTick(ManasSkillInstance instance, LivingEntity entity) { return false; }

    public void onTick(ManasSkillInstance instance, LivingEntity entity) {}

    public void onPressed(ManasSkillInstance instance, LivingEntity entity) {}

    public boolean onHeld(ManasSkillInstance instance, LivingEntity entity, int heldTicks) { return false; }

    public void onRelease(ManasSkillInstance instance, LivingEntity entity, int heldTicks) {}

    public void onToggleOn(ManasSkillInstance instance, LivingEntity entity) {}

    public void onToggleOff(ManasSkillInstance instance, LivingEntity entity) {}

    public void onBeingDamaged(ManasSkillInstance instance, LivingAttackEvent event) {}

    public void onDamageEntity(ManasSkillInstance instance, LivingEntity entity, LivingHurtEvent event) {}

    public void onTakenDamage(ManasSkillInstance instance, LivingDamageEvent event) {}

    public void onProjectileHit(ManasSkillInstance instance, LivingEntity entity, ProjectileImpactEvent event) {}

    public boolean canBeToggled(ManasSkillInstance instance, LivingEntity entity) { return false; }

    public boolean canInteractSkill(ManasSkillInstance instance, LivingEntity entity) { return true; }

    public boolean canIgnoreCoolDown(ManasSkillInstance instance, LivingEntity entity) { return false; }

    public int getMaxMastery() { return 100; }

    public boolean isMastered(ManasSkillInstance instance, LivingEntity entity) { return instance.getMastery() >= getMaxMastery(); }

    public void addMasteryPoint(ManasSkillInstance instance, LivingEntity entity) {
        if (!isMastered(instance, entity)) instance.setMastery(instance.getMastery() + 1);
    }

    public void addHeldAttributeModifier(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        heldModifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), "held skill modifier", amount, operation));
    }

    public double getAttributeModifierAmplifier(ManasSkillInstance instance, LivingEntity entity, AttributeModifier modifier) {
        return modifier.m_22218_();
    }

    public void addHeldAttributeModifiers(ManasSkillInstance instance, LivingEntity entity) {
        heldModifiers.forEach((a, m) -> AttributeModifierHelper.setModifier(entity, a,
                new AttributeModifier(m.m_22209_(), m.getName(), getAttributeModifierAmplifier(instance, entity, m), m.m_22217_())));
    }

    public void removeHeldAttributeModifiers(LivingEntity entity) {
        heldModifiers.forEach((a, m) -> {
            AttributeInstance attribute = entity.m_21051_(a);
            if (attribute != null) attribute.m_22120_(m.m_22209_());
        });
    }
}
