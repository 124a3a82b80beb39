/*
 * Lets a player leave their body and later take over another creature. Pressing the skill outside
 * spiritual form spawns an immobile clone that holds the player's equipment, stats, effects and
 * intrinsic skills, then switches the player to a flying spiritual form. Pressing it again while
 * in spiritual form targets a living entity within five blocks and checks canPossess. It then
 * moves the player onto the target and, through copyEffectsAndSkills and
 * applyBaseAttributeModifiers, gives the player the target's effects, eligible skills and base
 * stats. Afterwards the target is destroyed or, if it is a player, forced into spiritual form. The
 * player capability's spiritual-form flag decides which branch runs, and the capability is synced
 * after each press.
 */
package com.fentato.trangel.ability.intrinsic;

import com.github.manasmods.manascore.api.attribute.AttributeModifierHelper;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.manascore.api.skills.capability.SkillStorage;
import com.github.manasmods.manascore.attribute.ManasCoreAttributes;
import com.github.manasmods.tensura.ability.SkillHelper;
import com.github.manasmods.tensura.ability.SkillUtils;
import com.github.manasmods.tensura.ability.TensuraSkillInstance;
import com.github.manasmods.tensura.ability.skill.Skill;
import com.github.manasmods.tensura.capability.ep.TensuraEPCapability;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.client.particle.TensuraParticleHelper;
import com.github.manasmods.tensura.config.TensuraConfig;
import com.github.manasmods.tensura.data.TensuraTags;
import com.github.manasmods.tensura.entity.human.CloneEntity;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.race.RaceHelper;
import com.github.manasmods.tensura.registry.attribute.TensuraAttributeRegistry;
import com.github.manasmods.tensura.registry.dimensions.TensuraDimensions;
import com.github.manasmods.tensura.registry.entity.TensuraEntityTypes;
import com.github.manasmods.tensura.registry.skill.ResistanceSkills;
import com.github.manasmods.tensura.util.attribute.TensuraAttributeModifierIds;
import com.github.manasmods.tensura.util.damage.TensuraDamageSources;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.apache.commons.lang3.tuple.Triple;

/**
 * An intrinsic skill whose pressed action switches between leaving the body and possessing a
 * target, chosen by the player's spiritual-form flag.
 */
public class AngelicPossessionSkill extends Skill {
    /**
     * The runtime class of each player's last possessed target, keyed by the player's UUID, so one
     * player's possession does not overwrite another's.
     */
    private final Map<UUID, Class<?>> possessedMobClass = new HashMap<>();

    public AngelicPossessionSkill(){ super(SkillType.INTRINSIC); }

    @Override
    public double getObtainingEpCost(){ return 5000.0D; }

    /**
     * Returns the class the controller last possessed; it stays null until that player's
     * possession has succeeded.
     */
    public Class<?> getPossessedMobClass(Player controller){
        return this.possessedMobClass.get(controller.m_20148_());
    }

    @Override
    public ResourceLocation getSkillIcon() {
        return new ResourceLocation("trangel", "textures/skill/intrinsic/angelic_possession.png");
    }

    // Non-creative players must meet two of the three weakness conditions; other targets only one.
    private boolean canPossess(LivingEntity livingEntity, Player player) {
        if (livingEntity.m_6095_().m_204039_(TensuraTags.EntityTypes.NO_POSSESSION)) {
            return false;
        } else if (RaceHelper.isSpiritualLifeForm(livingEntity)) {
            return false;
        } else if (player.m_7500_()) {
            return true;
        } else {
            // A clone made by a different skill is never possessable by a non-creative player. One
            // made by this skill and owned by the player is always allowed. One owned by someone
            // else falls through to the weakness checks.
            if (livingEntity instanceof CloneEntity clone) {
                if (clone.getSkill() != this) {
                    return false;
                }

                if (clone.m_21826_() == player) {
                    return true;
                }
            }

            if (SkillUtils.isSkillToggled(livingEntity, ResistanceSkills.SPIRITUAL_ATTACK_NULLIFICATION.get())) {
                return false;
            } else {
                // Every threshold is multiplied by 0.8, or by 0.4 when spiritual attack resistance
                // is toggled, so resistance halves each limit. For example, with max health 20 the
                // health limit is 20 × 0.1 × 0.8 = 1.6, or 0.8 with resistance.
                double amplifier = 0.8D;
                if (SkillUtils.isSkillToggled(livingEntity, ResistanceSkills.SPIRITUAL_ATTACK_RESISTANCE.get())) {
                    amplifier = 0.4D;
                }

                if (livingEntity instanceof Player target) {
                    // Player targets that pass m_7500_ or m_5833_ skip the two-of-three rule and
                    // fall through to the any-one rule below.
                    if (!target.m_7500_() && !livingEntity.m_5833_()) {
                        int requirement = 0;
                        if (livingEntity.m_21223_() < livingEntity.m_21233_() * 0.1F * amplifier) {
                            ++requirement;
                        }

                        if (TensuraEPCapability.getSpiritualHealth(livingEntity) < livingEntity.m_21133_(TensuraAttributeRegistry.MAX_SPIRITUAL_HEALTH.get()) * 0.1D * amplifier) {
                            ++requirement;
                        }

                        // The EP test compares against the possessor's own EP. A possessor with
                        // 10000 EP beats a target under 10000 × 0.25 × 0.8 = 2000 EP, or under
                        // 1000 EP with resistance.
                        if (TensuraEPCapability.getEP(livingEntity) < TensuraEPCapability.getEP(player) * 0.25D * amplifier) {
                            ++requirement;
                        }

                        return requirement >= 2;
                    }
                }

                // Here any single condition is enough, tested in order: health, then spiritual
                // health, then EP.
                if (livingEntity.m_21223_() < livingEntity.m_21233_() * 0.1D * amplifier) {
                    return true;
                } else if (TensuraEPCapability.getSpiritualHealth(livingEntity) < livingEntity.m_21133_(TensuraAttributeRegistry.MAX_SPIRITUAL_HEALTH.get()) * 0.1D * amplifier) {
                    return true;
                } else {
                    return TensuraEPCapability.getEP(livingEntity) < TensuraEPCapability.getEP(player) * 0.25D * amplifier;
                }
            }
        }
    }


    /**
     * Acts only for players, and only outside the HELL and LABYRINTH dimensions; inside them a red
     * failure message is sent instead. All work happens inside the capability lambda, so a player
     * without the capability gets no effect. The sync at its end runs after either branch.
     */
    @Override
    public void onPressed(ManasSkillInstance instance, LivingEntity entityLiving) {
        if (entityLiving instanceof Player player){
            Level level = entityLiving.m_9236_();
            if (!level.m_46472_().equals(TensuraDimensions.HELL) && !level.m_46472_().equals(TensuraDimensions.LABYRINTH)){
                TensuraPlayerCapability.getFrom(player).ifPresent((cap) ->{
                    if (cap.isSpiritualForm()){
                        LivingEntity target = SkillHelper.getTargetingEntity(entityLiving, 5.0, false);
                        // Returns silently when no living entity is targeted within 5 blocks.
                        if (target == null || !target.m_6084_()) { return;}

                        if (!this.canPossess(target, player)) {
                            player.m_5661_(Component.m_237115_("tensura.targeting.not_allowed").m_6270_(Style.f_131099_.m_131140_(ChatFormatting.RED)), false);
                            return;
                        }
                        // Recorded before anything happens to the target, so it holds the target's
                        // class even though non-player targets are destroyed below.
                        this.possessedMobClass.put(player.m_20148_(), target.getClass());
                        ((ServerPlayer)player).m_8999_((ServerLevel)level, target.m_20182_().f_82479_, target.m_20182_().f_82480_, target.m_20182_().f_82481_, target.m_146908_(), target.m_146909_());
                        player.f_19864_ = true;
                        level.m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(), SoundEvents.f_11862_, SoundSource.PLAYERS, 1.0F, 1.0F);
                        TensuraParticleHelper.addServerParticlesAroundSelf(target, ParticleTypes.f_123765_, 2.0, 20);
                        // Stats, effects and skills are copied before the target is damaged or
                        // altered below, so the copies read its current values.
                        this.copyEffectsAndSkills(target, player);
                        CloneEntity.copyEffects(target, player);
                        if (target instanceof CloneEntity clone) {
                            // Only the player's own clone hands its equipment back to the owner,
                            // after which its owner is cleared.
                            if (clone.m_21830_(player)) {
                                clone.copyEquipmentsOntoOwner(player, false);
                                clone.resetOwner((UUID) null);
                            }
                        }

                        // A possessed player is not killed. They are switched into spiritual form,
                        // given flight, and stripped of their temporary skills.
                        if (target instanceof Player targetPlayer) {
                            TensuraPlayerCapability.getFrom(targetPlayer).ifPresent((targetCap) -> {
                                targetCap.setSpiritualForm(true);
                                targetCap.applyBaseAttributeModifiers(targetPlayer);
                                targetPlayer.m_150110_().f_35936_ = true;
                                targetPlayer.m_150110_().f_35935_ = true;
                                targetPlayer.m_6885_();
                                SkillStorage storage = SkillAPI.getSkillsFrom(targetPlayer);
                                // Iterates over a snapshot because forgetSkill changes the storage
                                // being walked.
                                Iterator<ManasSkillInstance> iterator = List.copyOf(storage.getLearnedSkills()).iterator();

                                while(iterator.hasNext()) {
                                    ManasSkillInstance temp = iterator.next();
                                    if (temp.isTemporarySkill()) {
                                        storage.forgetSkill(temp);
                                    }
                                }

                            });
                            TensuraPlayerCapability.sync(targetPlayer);
                        } else {
                            target.m_217045_();
                            // Deals ten times the target's max health as soul-scatter damage. If
                            // the hit is refused, the target is removed directly, so a non-player
                            // target never survives possession.
                            if (!target.m_6469_(TensuraDamageSources.SOUL_SCATTER, target.m_21233_() * 10.0F)) {
                                target.m_146870_();
                            }

                            // Set to 19 whether or not the hit landed.
                            target.f_20919_ = 19;
                        }

                        // Possession ends spiritual form. Flight is taken away only from players
                        // who pass neither m_7500_ nor m_5833_, so those players keep the flight
                        // they had.
                        cap.setSpiritualForm(false);
                        if (!player.m_7500_() && !player.m_5833_()) {
                            player.m_150110_().f_35936_ = false;
                            player.m_150110_().f_35935_ = false;
                            player.m_6885_();
                        }
                    }else{
                        // EP is read before anything changes, because the clone's EP is derived
                        // from it.
                        double EP = TensuraEPCapability.getEP(entityLiving);
                        EntityType<CloneEntity> type = TensuraEntityTypes.CLONE_DEFAULT.get();
                        CloneEntity cloneEntity = new CloneEntity(type, level);
                        // The config value is multiplied by 20, so a setting of 60 gives a life of
                        // 1200.
                        cloneEntity.setLife(TensuraConfig.INSTANCE.skillsConfig.bodyDespawnTick.get() * 20);
                        cloneEntity.m_21828_(player);
                        cloneEntity.setSkill(this);
                        cloneEntity.setImmobile(true);
                        cloneEntity.m_21153_(entityLiving.m_21223_());
                        cloneEntity.copyEquipments(entityLiving);
                        // Slots are overwritten with ItemStack.f_41583_ only after copyEquipments,
                        // so the clone keeps the gear. Reversing the order would copy the
                        // overwritten slots.
                        for(EquipmentSlot slot : EquipmentSlot.values()) {
                            player.m_8061_(slot, ItemStack.f_41583_);
                        }
                        // The clone gets 1% of the player's EP with a floor of 100. For example,
                        // 50000 EP gives 500, while 5000 EP gives 50, which is raised to 100.
                        TensuraEPCapability.setLivingEP(cloneEntity, Math.max(EP / 100.0, 100.0));
                        cloneEntity.copyStatsAndSkills(entityLiving, CloneEntity.CopySkill.INTRINSIC, true);
                        cloneEntity.m_7311_(entityLiving.m_20094_());
                        CloneEntity.copyEffects(player, cloneEntity);
                        AttributeInstance cloneHP = cloneEntity.m_21051_(Attributes.f_22276_);
                        Race race = TensuraPlayerCapability.getRace(player);
                        // The clone is marked as the original body only when its race base-health
                        // modifier exactly equals the player's race base health minus the player's
                        // base max health. In that case its timed life becomes -1, and its UUID is
                        // stored under OriginalBody in the skill instance tag, which is marked
                        // dirty.
                        if (cloneHP != null && race != null) {
                            AttributeModifier cloneModifier = cloneHP.m_22111_(TensuraAttributeModifierIds.RACE_BASE_HEALTH_MODIFIER_ID);
                            if (cloneModifier != null) {
                                double raceHP = race.getBaseHealth() - player.m_21172_(Attributes.f_22276_);
                                if (cloneModifier.m_22218_() == raceHP) {
                                    cloneEntity.setLife(-1);
                                    instance.getOrCreateTag().m_128362_("OriginalBody", cloneEntity.m_20148_());
                                    instance.markDirty();
                                }
                            }
                        }

                        // Placed at the player's position and rotation before being added to the
                        // level.
                        cloneEntity.m_7678_(entityLiving.m_20182_().f_82479_, entityLiving.m_20182_().f_82480_, entityLiving.m_20182_().f_82481_, entityLiving.m_146908_(), entityLiving.m_146909_());
                        level.m_7967_(cloneEntity);
                        // Setting the flag here makes the next press take the possession branch.
                        cap.setSpiritualForm(true);
                        if (!player.m_7500_() && !player.m_5833_()) {
                            player.m_150110_().f_35936_ = true;
                            player.m_150110_().f_35935_ = true;
                            player.m_6885_();
                        }

                        // Runs after the flag is set.
                        cap.applyBaseAttributeModifiers(player);
                        level.m_6263_(null, entityLiving.m_20185_(), entityLiving.m_20186_(), entityLiving.m_20189_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 1.0F, 1.0F);
                        // Temporary skills are dropped on leaving the body, again through a
                        // snapshot so that forgetting them does not disturb the iteration.
                        SkillStorage storage = SkillAPI.getSkillsFrom(player);
                        Iterator<ManasSkillInstance> iterator = List.copyOf(storage.getLearnedSkills()).iterator();

                        while(iterator.hasNext()) {
                            ManasSkillInstance temp = iterator.next();
                            if (temp.isTemporarySkill()) {
                                storage.forgetSkill(temp);
                            }
                        }

                    }
                    TensuraPlayerCapability.sync(player);
                });

            }else{
                player.m_5661_(Component.m_237115_("tensura.ability.activation_failed").m_6270_(Style.f_131099_.m_131140_(ChatFormatting.RED)), false);
            }
        }
    }

    /**
     * Decides which of the target's skills the possessor may take. From a clone it allows only
     * temporary skills. From a player it allows temporary skills plus those whose id is in that
     * player's intrinsic list. From any other entity it allows every skill.
     */
    private boolean canCopySkill(ManasSkillInstance skill, LivingEntity target, boolean isClone) {
        if (isClone) {
            return skill.isTemporarySkill();
        } else {
            if (target instanceof Player player) {
                if (skill.isTemporarySkill()) {
                    return true;
                }

                List<ResourceLocation> uuidList = TensuraPlayerCapability.getIntrinsicList(player);
                return uuidList.contains(SkillUtils.getSkillId(skill.getSkill()));
            }

            return true;
        }
    }

    /**
     * Mirrors the target onto the owner in a fixed order: base stats first via
     * applyBaseAttributeModifiers, then a new copy of each active effect, then the eligible
     * skills.
     */
    public void copyEffectsAndSkills(LivingEntity target, Player owner) {
        this.applyBaseAttributeModifiers(owner, target);
        Iterator iterator = target.m_21220_().iterator();

        MobEffectInstance potionEffect;
        while(iterator.hasNext()) {
            potionEffect = (MobEffectInstance)iterator.next();
            owner.m_7292_(new MobEffectInstance(potionEffect));
        }

        boolean clone = target instanceof CloneEntity;
        // Walks a snapshot of the target's learned skills. The nested loops skip any skill
        // canCopySkill rejects and any with negative mastery other than -100. So a mastery of -100
        // is copied, but a mastery of -5 is not.
        iterator = List.copyOf(SkillAPI.getSkillsFrom(target).getLearnedSkills()).iterator();

        while(true) {
            ManasSkillInstance instance;
            do {
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }

                    instance = (ManasSkillInstance)iterator.next();
                } while(!this.canCopySkill(instance, target, clone));
            } while(instance.getMastery() < 0 && instance.getMastery() != -100);

            // The NBT round trip gives the owner a separate instance, so later changes to the copy
            // leave the target's instance alone. The copy's remove time is set to -2 before the
            // owner learns it.
            ManasSkillInstance copy = TensuraSkillInstance.fromNBT(instance.toNBT());
            copy.setRemoveTime(-2);
            // The success message is sent only when learnSkill returns true.
            if (SkillAPI.getSkillsFrom(owner).learnSkill(copy)) {
                owner.m_5661_(Component.m_237110_("tensura.skill.temporary.success_drain", copy.getSkill().getName()).m_6270_(Style.f_131099_.m_131140_(ChatFormatting.GREEN)), false);
            }
        }
    }

    /**
     * Makes each listed stat on the owner match the target. The target value is the target's base
     * value plus its race modifier amount, or the default from getStatList when the target lacks
     * the attribute. The modifier is written as that value minus the owner's base, so base plus
     * modifier lands on the target value. For example, a target total of 40 against an owner base
     * of 20 gives a +20 modifier.
     */
    public void applyBaseAttributeModifiers(LivingEntity owner, LivingEntity target) {

        double jump;
        Attribute attribute;
        double value;
        AttributeInstance attributeInstance;
        AttributeModifier raceStat;
        for(Iterator<Map.Entry<Attribute, Triple<UUID, String, Double>>> iterator = this.getStatList().entrySet().iterator(); iterator.hasNext();) {
            Map.Entry<Attribute, Triple<UUID, String, Double>> entry = iterator.next();
            attribute = entry.getKey();
            attributeInstance = target.m_21051_(entry.getKey());
            if (attributeInstance == null) {
                value = entry.getValue().getRight();
            } else {
                value = target.m_21172_(entry.getKey());
                raceStat = attributeInstance.m_22111_(entry.getValue().getLeft());
                if (raceStat != null) {
                    value += raceStat.m_22218_();
                }
            }

            // Movement speed from a non-player target is rescaled by 0.1/0.23, so a mob at 0.23
            // becomes 0.1 on the owner.
            if (attribute.equals(Attributes.f_22279_) && !(target instanceof Player)) {
                value = value / 0.23D * 0.1D;
            } else if (attribute.equals(Attributes.f_22281_)) {
                value = Math.min(value, TensuraConfig.INSTANCE.racesConfig.maxAttackPossession.get());
            } else if (attribute.equals(Attributes.f_22276_)) {
                value = Math.min(value, TensuraConfig.INSTANCE.racesConfig.maxHeathPossession.get());
            }

            AttributeModifierHelper.setModifier(owner, entry.getKey(), new AttributeModifier(entry.getValue().getLeft(), entry.getValue().getMiddle(), value - owner.m_21172_(entry.getKey()), AttributeModifier.Operation.ADDITION));
        }

        // A target with f_22288_ has that value rescaled by 0.42/0.7 with a floor of 0.42, so 0.7
        // gives 0.42 and 1.0 gives 0.6. Otherwise the value is the JUMP_POWER base plus the race
        // jump modifier, or 0.42 when the target has neither attribute.
        attributeInstance = target.m_21051_(Attributes.f_22288_);
        if (attributeInstance == null) {
            attributeInstance = target.m_21051_(ManasCoreAttributes.JUMP_POWER.get());
            if (attributeInstance == null) {
                jump = 0.42D;
            } else {
                jump = target.m_21172_(ManasCoreAttributes.JUMP_POWER.get());
                raceStat = attributeInstance.m_22111_(TensuraAttributeModifierIds.RACE_JUMP_HEIGHT_MODIFIER_ID);
                if (raceStat != null) {
                    jump += raceStat.m_22218_();
                }
            }
        } else {
            jump = target.m_21172_(Attributes.f_22288_);
            jump /= 0.7D;
            jump *= 0.42D;
            jump = Math.max(jump, 0.42D);
        }

        // Uses the same difference method as the stat loop, written into JUMP_POWER under the race
        // jump-height id.
        AttributeModifierHelper.setModifier(owner, ManasCoreAttributes.JUMP_POWER.get(), new AttributeModifier(TensuraAttributeModifierIds.RACE_JUMP_HEIGHT_MODIFIER_ID, "tensura:race_jump_power", jump - owner.m_21172_(ManasCoreAttributes.JUMP_POWER.get()), AttributeModifier.Operation.ADDITION));
    }

    /**
     * Each entry maps an attribute to three things: the race modifier UUID, which is read from the
     * target and written on the owner; that modifier's name; and the default used when the target
     * lacks the attribute. Map.of builds a new immutable map on every call.
     */
    private Map<Attribute, Triple<UUID, String, Double>> getStatList() {
        return Map.of(Attributes.f_22276_, Triple.of(TensuraAttributeModifierIds.RACE_BASE_HEALTH_MODIFIER_ID, "tensura:race_base_health", 1.0), Attributes.f_22281_, Triple.of(TensuraAttributeModifierIds.RACE_ATTACK_DAMAGE_MODIFIER_ID, "tensura:race_attack_damage", 0.1), Attributes.f_22278_, Triple.of(TensuraAttributeModifierIds.RACE_KNOCKBACK_RESISTANCE_MODIFIER_ID, "tensura:race_knockback_resistance", 0.0), Attributes.f_22279_, Triple.of(TensuraAttributeModifierIds.RACE_MOVEMENT_SPEED_MODIFIER_ID, "tensura:race_movement_speed", 0.1));
    }
}
