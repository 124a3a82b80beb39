// Stand-in for Tensura's CloneEntity, written from this project's callers.
package com.github.manasmods.tensura.entity.human;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.manascore.api.skills.capability.SkillStorage;
import com.github.manasmods.manascore.attribute.ManasCoreAttributes;
import com.github.manasmods.tensura.ability.SkillUtils;
import com.github.manasmods.tensura.ability.TensuraSkillInstance;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.entity.template.TensuraTamableEntity;
import com.github.manasmods.tensura.util.attribute.TensuraAttributeModifierIds;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class CloneEntity extends TensuraTamableEntity {
    private int life = -1;
    private ManasSkill skill;
    private boolean immobile;

    public CloneEntity(EntityType<? extends CloneEntity> type, Level level) {
        super(type, level);
    }

    public int getLife() {
        return life;
    }

    public void setLife(int life) {
        this.life = life;
    }

    public ManasSkill getSkill() {
        return skill;
    }

    public void setSkill(ManasSkill skill) {
        this.skill = skill;
    }

    public boolean isImmobile() {
        return immobile;
    }

    public void setImmobile(boolean immobile) {
        this.immobile = immobile;
    }

    public void m_8119_() {
        super.m_8119_();
        if (life > 0 && --life == 0) m_146870_();
    }

    public void m_7023_(Vec3 travelVector) {
        if (!immobile) super.m_7023_(travelVector);
    }

    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        return null;
    }

    public void copyEquipments(LivingEntity from) {
        for (EquipmentSlot slot : EquipmentSlot.values()) m_8061_(slot, from.m_6844_(slot).m_41777_());
    }

    public void copyEquipmentsOntoOwner(Player owner, boolean replace) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = m_6844_(slot);
            if (stack.m_41619_()) continue;
            if (replace || owner.m_6844_(slot).m_41619_()) owner.m_8061_(slot, stack);
            else if (!owner.m_36356_(stack)) owner.m_36176_(stack, false);
            m_8061_(slot, ItemStack.f_41583_);
        }
    }

    public void resetOwner(UUID owner) {
        m_21816_(owner);
        m_7105_(owner != null);
    }

    public void copyStatsAndSkills(LivingEntity source, CopySkill copySkill, boolean copyHealth) {
        Map.of(Attributes.f_22276_, TensuraAttributeModifierIds.RACE_BASE_HEALTH_MODIFIER_ID,
                Attributes.f_22281_, TensuraAttributeModifierIds.RACE_ATTACK_DAMAGE_MODIFIER_ID,
                Attributes.f_22278_, TensuraAttributeModifierIds.RACE_KNOCKBACK_RESISTANCE_MODIFIER_ID,
                Attributes.f_22279_, TensuraAttributeModifierIds.RACE_MOVEMENT_SPEED_MODIFIER_ID,
                ManasCoreAttributes.JUMP_POWER.get(), TensuraAttributeModifierIds.RACE_JUMP_HEIGHT_MODIFIER_ID).forEach((attribute, id) -> {
            AttributeInstance from = source.m_21051_(attribute), to = m_21051_(attribute);
            if (from == null || to == null) return;
            AttributeModifier race = from.m_22111_(id);
            to.m_22120_(id);
            to.m_22118_(new AttributeModifier(id, "tensura:clone_stat", from.m_22115_() + (race == null ? 0 : race.m_22218_()) - to.m_22115_(), AttributeModifier.Operation.ADDITION));
        });
        List<?> intrinsic = source instanceof Player player ? TensuraPlayerCapability.getIntrinsicList(player) : List.of();
        SkillStorage storage = SkillAPI.getSkillsFrom(this);
        for (ManasSkillInstance instance : SkillAPI.getSkillsFrom(source).getLearnedSkills())
            if (copySkill == CopySkill.ALL || copySkill == CopySkill.INTRINSIC && intrinsic.contains(SkillUtils.getSkillId(instance.getSkill())))
                storage.learnSkill(TensuraSkillInstance.fromNBT(instance.toNBT()));
        if (copyHealth) m_21153_(source.m_21223_());
    }

    public static void copyEffects(LivingEntity from, LivingEntity to) {
        for (MobEffectInstance effect : from.m_21220_()) to.m_7292_(new MobEffectInstance(effect));
    }

    public enum CopySkill {
        INTRINSIC, ALL
    }
}
