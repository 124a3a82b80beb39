/*
 * Implements an ultimate skill with six modes. It can be obtained only by a true demon lord or
 * true hero whose Sloth skill is mastered. While the skill key is held, modes 1 to 4 act:
 * single-target drowsiness, area drowsiness, a magicule drain that can put a weakened target under
 * the user's control, and a rest that heals the user and banks overflow magicule. On a press,
 * modes 4 to 6 act: mode 4 spends that bank on nearby allies, mode 5 gathers learning points, and
 * mode 6 deals a heavy spiritual strike. Once mode 5 holds 100 points, toggling the skill on makes
 * onDamageEntity add spiritual damage to the user's physical hits.
 */
package com.fentato.trangel.ability.ultimate;

import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.manascore.api.skills.capability.SkillStorage;
import com.github.manasmods.tensura.ability.SkillHelper;
import com.github.manasmods.tensura.ability.SkillUtils;
import com.github.manasmods.tensura.ability.TensuraSkillInstance;
import com.github.manasmods.tensura.ability.skill.Skill;
import com.github.manasmods.tensura.ability.skill.intrinsic.CharmSkill;
import com.github.manasmods.tensura.capability.ep.ITensuraEPCapability;
import com.github.manasmods.tensura.capability.ep.TensuraEPCapability;
import com.github.manasmods.tensura.capability.race.ITensuraPlayerCapability;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.client.particle.TensuraParticleHelper;
import com.github.manasmods.tensura.effect.template.MobEffectHelper;
import com.github.manasmods.tensura.entity.template.TensuraHorseEntity;
import com.github.manasmods.tensura.network.TensuraNetwork;
import com.github.manasmods.tensura.network.play2client.RequestFxSpawningPacket;
import com.github.manasmods.tensura.network.play2server.skill.RequestSkillActivatePacket;
import com.github.manasmods.tensura.registry.attribute.TensuraAttributeRegistry;
import com.github.manasmods.tensura.registry.effects.TensuraMobEffects;
import com.github.manasmods.tensura.registry.skill.UniqueSkills;
import com.github.manasmods.tensura.util.damage.DamageSourceHelper;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The class keeps no fields. Per-user state lives in the instance tag: "phantasmalStrike" counts
 * learning points and "storedMagicule" holds the banked magicule, so every method that changes the
 * tag calls markDirty.
 */
public class BelphegorSkill extends Skill {
    public BelphegorSkill() {
        super(SkillType.ULTIMATE);
    }

    @Override
    public ResourceLocation getSkillIcon() {
        return new ResourceLocation("trangel", "textures/skill/ultimate/belphegor.png");
    }

    @Override
    public double getObtainingEpCost() {
        // Reaching the EP threshold is not enough on its own; meetEPRequirement below adds further
        // conditions.
        return 1000000;
    }

    @Override
    public int getMaxMastery() {
        return 3000;
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, LivingEntity entity) {
        return true;
    }

    @Override
    public int modes() {
        return 6;
    }

    /**
     * Acquiring the skill through EP grants no starting mastery, so it begins at zero out of the
     * 3000 maximum.
     */
    @Override
    public int getMasteryOnEPAcquirement(Player entity) {
        return 0;
    }

    /**
     * newEP is ignored. Both conditions must hold: a true demon lord or true hero title, and a
     * mastered Sloth skill. If the user does not have Sloth at all, the empty Optional falls
     * through to orElse(false).
     */
    @Override
    public boolean meetEPRequirement(Player entity, double newEP) {
        SkillStorage storage = SkillAPI.getSkillsFrom(entity);
        return (TensuraPlayerCapability.isTrueDemonLord(entity) || TensuraPlayerCapability.isTrueHero(entity))
                && storage.getSkill(UniqueSkills.SLOTH.get()).map(instance ->
                instance.isMastered(entity)).orElse(false);
    }

    /**
     * Cycles through modes 1 to 5, and mode 6 is reachable only once this skill is mastered. For
     * example, going forward from 5 leads to 1 while unmastered and to 6 when mastered. Going
     * backward from 1 leads to 5 or 6 in the same way. An unrecognised mode goes forward to 1 but
     * backward to 0.
     */
    public int nextMode(LivingEntity entity, TensuraSkillInstance instance, boolean reverse) {
        if (reverse) {
            int previous;
            switch (instance.getMode()) {
                case 1:
                    previous = instance.isMastered(entity) ? 6 : 5;
                    break;
                case 2:
                    previous = 1;
                    break;
                case 3:
                    previous = 2;
                    break;
                case 4:
                    previous = 3;
                    break;
                case 5:
                    previous = 4;
                    break;
                case 6:
                    previous = 5;
                    break;
                default:
                    previous = 0;
            }

            return previous;
        } else {
            int next;
            switch (instance.getMode()) {
                case 1:
                    next = 2;
                    break;
                case 2:
                    next = 3;
                    break;
                case 3:
                    next = 4;
                    break;
                case 4:
                    next = 5;
                    break;
                case 5:
                    next = instance.isMastered(entity) ? 6 : 1;
                    break;
                default:
                    next = 1;
            }

            return next;
        }
    }

    /**
     * Maps each mode to the translation key shown in the UI. onPressed reuses mode 5's name inside
     * its learning chat messages. Any other number produces the m_237119_ component.
     */
    public Component getModeName(int mode) {
        MutableComponent name;
        switch (mode) {
            case 1:
                name = Component.m_237115_("trangel.skill.mode.belphegor.fallen_thanatos");
                break;
            case 2:
                name = Component.m_237115_("trangel.skill.mode.belphegor.fallen_hypno");
                break;
            case 3:
                name = Component.m_237115_("trangel.skill.mode.belphegor.deprive");
                break;
            case 4:
                name = Component.m_237115_("trangel.skill.mode.belphegor.rest");
                break;
            case 5:
                name = Component.m_237115_("trangel.skill.mode.belphegor.phantasmal_strike");
                break;
            case 6:
                name = Component.m_237115_("trangel.skill.mode.belphegor.fallen_strike");
                break;
            default:
                name = Component.m_237119_();
        }

        return name;
    }

    /**
     * Only modes 3 and 6 cost magicule. Mode 3's 100 is charged through outOfMagicule on every
     * twentieth held tick. Mode 6's 5000 is charged once for each press.
     */
    public double magiculeCost(LivingEntity entity, ManasSkillInstance instance) {
        double cost;
        switch (instance.getMode()) {
            case 3:
                cost = 100.0;
                break;
            case 6:
                cost = 5000.0;
                break;
            default:
                cost = 0.0D;
        }

        return cost;
    }

    /**
     * These ids name the mode 5 and mode 6 learning entries. onPressed and onDamageEntity use
     * "phantasmalStrike" as their tag key.
     */
    public String modeLearningId(int mode) {
        String id;
        switch (mode) {
            case 5:
                id = "phantasmalStrike";
                break;
            case 6:
                id = "fallenStrike";
                break;
            default:
                id = "None";
        }

        return id;
    }

    /**
     * A negative mastery value never ignores cooldowns. Modes 5 and 6 never do either, which is
     * why the 10-tick cooldowns set in onPressed take effect for those two modes.
     */
    public boolean canIgnoreCoolDown(ManasSkillInstance instance, LivingEntity entity) {
        if (instance.getMastery() < 0) {
            return false;
        } else {
            return instance.getMode() != 5 && instance.getMode() != 6;
        }
    }

    /**
     * The order of checks matters. SLEEP_MODE and INFINITE_IMPRISONMENT block interaction even
     * while REST is active. REST, applied by mode 4, then allows interaction without consulting
     * the parent's checks, so the user can keep holding while resting.
     */
    public boolean canInteractSkill(ManasSkillInstance instance, LivingEntity entity) {
        if (entity.m_21023_(TensuraMobEffects.SLEEP_MODE.get())) {
            return false;
        } else if (entity.m_21023_(TensuraMobEffects.INFINITE_IMPRISONMENT.get())) {
            return false;
        } else {
            return entity.m_21023_(TensuraMobEffects.REST.get()) ? true : super.canInteractSkill(instance, entity);
        }
    }

    /**
     * Works only while the skill is toggled and mode 5 learning is complete. The bonus is 1% of
     * the target's maximum spiritual health when mastered. For example, a maximum of 5000 gives 20
     * + 50 = 70 spiritual damage on top of the physical hit. If the target's m_6084_ check fails
     * after that spiritual hit, the physical event is canceled.
     */
    public void onDamageEntity(ManasSkillInstance instance, LivingEntity entity, LivingHurtEvent event) {
        if (instance.isToggled() && instance.getOrCreateTag().m_128451_("phantasmalStrike") >= 100) {
            if (DamageSourceHelper.isPhysicalAttack(event.getSource())) {
                LivingEntity target = event.getEntity();
                double bonus = instance.isMastered(entity) ? target.m_21133_(TensuraAttributeRegistry.MAX_SPIRITUAL_HEALTH.get()) * 0.01 : 0.0D;
                DamageSourceHelper.directSpiritualHurt(target, entity, 20.0F + (float)bonus);
                if (!target.m_6084_()) {
                    event.setCanceled(true);
                }
            }

        }
    }

    /**
     * Modes 5 and 6 have no held behaviour and return false at once. Every other mode pays its
     * magicule every 20 ticks, including tick 0. Running out returns false before any effect is
     * applied.
     */
    public boolean onHeld(ManasSkillInstance instance, LivingEntity entity, int heldTicks) {
        if (instance.getMode() != 5 && instance.getMode() != 6) {
            if (heldTicks % 20 == 0 && SkillHelper.outOfMagicule(entity, instance)) {
                return false;
            } else {
                Level level = entity.m_9236_();
                switch (instance.getMode()) {
                    case 1: {
                        // Mode 1 targets a single entity that the user is looking at, up to 10
                        // blocks away.
                        LivingEntity target = SkillHelper.getTargetingEntity(entity, 10.0, false);
                        if (target == null) {
                            break;
                        }

                        if (target instanceof Player player) {
                            // A targeted player with f_35934_ set ends the hold for mode 1,
                            // whereas mode 2 merely skips such a player.
                            if (player.m_150110_().f_35934_) {
                                return false;
                            }
                        }

                        // Mastery grows once every 100 held ticks while a target is found; tick 0
                        // is excluded.
                        if (heldTicks % 100 == 0 && heldTicks > 0) {
                            addMasteryPoint(instance, entity);
                        }

                        level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_12268_, SoundSource.PLAYERS, 1.0F, 1.0F);
                        int amplifier = 0;
                        // Mastery raises the base drowsiness duration from 300 to 500 ticks.
                        int originalDuration = instance.isMastered(entity) ? 500 : 300;
                        MobEffectInstance drowsiness = target.m_21124_(TensuraMobEffects.DROWSINESS.get());
                        int duration;
                        // While the target is already drowsy, each tick sets the duration to what
                        // remains plus 2, so continued holding keeps lengthening it. The amplifier
                        // counts how far that exceeds the base. For example, a mastered user (base
                        // 500) facing 698 remaining ticks gets 700, and (700 - 500) / 100 gives 2
                        // at resistance 0. At resistance level 2 the divisor is 200, which gives
                        // 1.
                        if (drowsiness != null && heldTicks > 0) {
                            duration = drowsiness.m_19557_() + 2;
                            amplifier = (duration - originalDuration) / (100 + 50 * MobEffectHelper.getSpiritualResistLevel(target));
                        } else {
                            duration = originalDuration;
                        }

                        SkillHelper.checkThenAddEffectSource(target, entity, TensuraMobEffects.DROWSINESS.get(), duration, amplifier, false, false, false, true);
                        SkillHelper.checkThenAddEffectSource(target, entity, TensuraMobEffects.DROWSINESS.get(), duration, amplifier + 1, false, false, false, true);
                        SkillHelper.checkThenAddEffectSource(target, entity, TensuraMobEffects.DROWSINESS.get(), duration, amplifier + 1, false, false, false, true);
                        break;
                    }
                    case 2: {
                        // The sound plays on every held tick, but the fallen_hypno effect packet
                        // is sent only every 10 ticks, to players tracking the user and to the
                        // user.
                        level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_215771_, SoundSource.PLAYERS, 1.0F, 1.0F);
                        if (heldTicks % 10 == 0) {
                            TensuraNetwork.INSTANCE.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> {
                                return entity;
                            }), new RequestFxSpawningPacket(new ResourceLocation("tensura:fallen_hypno"), entity.m_19879_(), 0.0D, 1.0, 0.0D, true));
                        }

                        // The radius is 30 blocks when mastered and 20 otherwise. The filter
                        // leaves out the user, entities failing m_6084_, and entities for which
                        // m_7307_ with the user is true.
                        float radius = instance.isMastered(entity) ? 30.0F : 20.0F;
                        List<LivingEntity> list = level.m_6443_(LivingEntity.class, entity.m_20191_().m_82400_(radius), (living) -> {
                            return !living.m_7306_(entity) && living.m_6084_() && !living.m_7307_(entity);
                        });
                        if (list.isEmpty()) {
                            break;
                        }

                        // Mastery is earned only on ticks when at least one candidate was found,
                        // because an empty list breaks out first.
                        if (heldTicks % 100 == 0 && heldTicks > 0) {
                            addMasteryPoint(instance, entity);
                        }

                        for(LivingEntity target : list) {
                            if (target instanceof Player player) {
                                if (player.m_150110_().f_35934_) {
                                    continue;
                                }
                            }

                            int amplifier = 0;
                            int originalDuration = instance.isMastered(entity) ? 500 : 300;
                            MobEffectInstance drowsiness = target.m_21124_(TensuraMobEffects.DROWSINESS.get());
                            int duration;
                            // The area version divides by 200 + 100 per resistance level, so the
                            // amplifier climbs half as fast as in mode 1. For example, an
                            // unmastered base of 300 with 498 ticks remaining gives 500, and 200 /
                            // 200 gives amplifier 1 at resistance 0.
                            if (drowsiness == null || heldTicks <= 0) {
                                duration = originalDuration;
                            } else {
                                duration = drowsiness.m_19557_() + 2;
                                amplifier = (duration - originalDuration) / (200 + 100 * MobEffectHelper.getSpiritualResistLevel(target));
                            }

                            SkillHelper.checkThenAddEffectSource(target, entity, TensuraMobEffects.DROWSINESS.get(), duration, amplifier, false, false, false, true);
                            SkillHelper.checkThenAddEffectSource(target, entity, TensuraMobEffects.DROWSINESS.get(), duration, amplifier, false, false, false, true);
                            SkillHelper.checkThenAddEffectSource(target, entity, TensuraMobEffects.DROWSINESS.get(), duration, amplifier + 1, false, false, false, true);
                            SkillHelper.checkThenAddEffectSource(target, entity, TensuraMobEffects.DROWSINESS.get(), duration, amplifier + 1, false, false, false, true);
                        }
                        break;
                    }
                    case 3: {
                        // Mastery extends the reach from 20 to 25 and adds a second drain call
                        // plus bonus spiritual damage.
                        boolean mastered = instance.isMastered(entity);
                        double range = mastered ? 25.0D : 20.0D;
                        LivingEntity target = SkillHelper.getTargetingEntity(entity, range, false);
                        if (target == null) {
                            break;
                        }

                        // Past the target check, the drain and damage run only every 10 ticks, and
                        // not on tick 0 (heldTicks must be above 0). The magicule upkeep above is
                        // still paid every 20 ticks.
                        if (heldTicks % 10 != 0) {
                            break;
                        }

                        if (target instanceof Player player) {
                            if (player.m_150110_().f_35934_) {
                                return false;
                            }
                        }

                        // Damage, sound, mastery and control happen only when the first drainMP
                        // call returns true. A failed drain skips this whole block for the tick.
                        if (heldTicks > 0 && SkillHelper.drainMP(target, entity, 2000.0, false)) {
                            if (mastered) {
                                SkillHelper.drainMP(target, entity, 0.009, true);
                            }

                            // Adds the same bonus as onDamageEntity: 1% of the target's maximum
                            // spiritual health when mastered.
                            double bonus = mastered ? target.m_21133_(TensuraAttributeRegistry.MAX_SPIRITUAL_HEALTH.get()) * 0.01 : 0.0D;
                            DamageSourceHelper.directSpiritualHurt(target, entity, 20.0F + (float)bonus);
                            level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_12053_, SoundSource.PLAYERS, 1.0F, 1.0F);
                            // Because this check sits inside the every-10-ticks branch, mastery is
                            // added at held ticks 200, 400 and so on, but only when that tick's
                            // drain succeeds.
                            if (heldTicks % 200 == 0) {
                                addMasteryPoint(instance, entity);
                            }

                            // Below half spiritual health the target falls under the user's temporary control
                            if (!target.m_6084_() || !(TensuraEPCapability.getSpiritualHealth(target) > 0.0D) || !(TensuraEPCapability.getSpiritualHealth(target) < target.m_21133_(TensuraAttributeRegistry.MAX_SPIRITUAL_HEALTH.get()) / 2.0D) || !CharmSkill.canMindControl(target, level)) {
                                break;
                            }

                            // The owner is replaced only when it differs from the user, so later
                            // ticks on an already controlled target do not repeat the taming,
                            // sync, swing, particles or sound.
                            UUID uuid = entity.m_20148_();
                            TensuraEPCapability.getFrom(target).ifPresent((cap) -> {
                                if (!Objects.equals(cap.getTemporaryOwner(), uuid)) {
                                    cap.setTemporaryOwner(uuid);
                                    // A player user also becomes the tamed owner of tamable
                                    // animals and horses through their own methods. Other targets
                                    // get only the temporary owner.
                                    if (entity instanceof Player player) {
                                        if (target instanceof TamableAnimal animal) {
                                            animal.m_21828_(player);
                                        } else if (target instanceof TensuraHorseEntity horse) {
                                            horse.m_30637_(player);
                                        }
                                    }

                                    // Syncs the changed capability so that other sides see the new
                                    // temporary owner.
                                    TensuraEPCapability.sync(target);
                                    entity.m_21011_(InteractionHand.MAIN_HAND, true);
                                    TensuraParticleHelper.addServerParticlesAroundSelf(target, ParticleTypes.f_123750_);
                                    level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_12275_, SoundSource.PLAYERS, 0.5F, 1.0F);
                                }
                            });
                        }
                        break;
                    }
                    case 4: {
                        // For a player, m_36341_ being true ends the held rest. That same state is
                        // what the mode 4 press requires, so both paths share one mode.
                        if (entity instanceof Player player) {
                            if (player.m_36341_()) {
                                return false;
                            }
                        }

                        // REST lasts only 5 ticks and is reapplied every held tick, so it runs out
                        // shortly after release. While it is active, canInteractSkill keeps
                        // allowing the skill.
                        entity.m_7292_(new MobEffectInstance(TensuraMobEffects.REST.get(), 5, 0, false, false, false));
                        if (heldTicks % 10 == 0) {
                            // Every 10 ticks the user gets 40 from m_5634_, plus 10% of m_21233_
                            // when mastered. Spiritual health gets 40, plus 10% of its maximum
                            // when mastered.
                            entity.m_5634_(instance.isMastered(entity) ? 40.0F + entity.m_21233_() * 0.1F : 40.0F);
                            float healHP = instance.isMastered(entity) ? 40.0F + (float)(entity.m_21133_(TensuraAttributeRegistry.MAX_SPIRITUAL_HEALTH.get()) * 0.1F) : 40.0F;
                            TensuraEPCapability.healSpiritualHealth(entity, healHP);
                            if (entity instanceof Player player) {
                                // Magicule regenerated while already full is stored for the ally-restoring press
                                TensuraPlayerCapability.getFrom(player).ifPresent((cap) -> {
                                    double maxMP = player.m_21133_(TensuraAttributeRegistry.MAX_MAGICULE.get());
                                    if (cap.getMagicule() >= maxMP) {
                                        // The regenerated amount is added to the running
                                        // "storedMagicule" total instead of being given to the
                                        // player. That total is later spent by outOfStoredMP.
                                        double mana = SkillHelper.mpRegen(player, maxMP, 5.0D);
                                        CompoundTag tag = instance.getOrCreateTag();
                                        tag.m_128347_("storedMagicule", tag.m_128459_("storedMagicule") + mana);
                                        instance.markDirty();
                                    }

                                });
                            }
                        }
                        break;
                    }
                }

                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Only modes 4, 5 and 6 react to a press; the other modes do nothing here.
     */
    public void onPressed(ManasSkillInstance instance, LivingEntity entity) {
        Level level = entity.m_9236_();
        CompoundTag tag = instance.getOrCreateTag();
        int learnPoint;
        switch (instance.getMode()) {
            case 4:
                // A player must satisfy m_36341_ to spend the bank, which is the reverse of the
                // held rest's condition.
                if (entity instanceof Player player) {
                    if (!player.m_36341_()) {
                        return;
                    }
                }

                // Unlike mode 2's filter, this one selects entities for which m_7307_ with the
                // user is true, within 15 blocks. It excludes the user and entities failing
                // m_6084_.
                List<LivingEntity> list = entity.m_9236_().m_6443_(LivingEntity.class, entity.m_20191_().m_82400_(15.0D), (living) -> {
                    return !living.m_7306_(entity) && living.m_6084_() && living.m_7307_(entity);
                });
                if (list.isEmpty()) {
                    return;
                }

                // The cost is 2000 per ally and is all or nothing. For example, three allies need
                // 6000 stored. With only 5000 stored nobody is restored and the bank stays
                // untouched.
                if (outOfStoredMP(entity, instance, 2000 * list.size())) {
                    return;
                }

                // Each ally gets 100 from m_5634_ and 20 spiritual health. Player allies also gain
                // up to 2000 magicule and 2000 aura, each capped at its maximum.
                for(LivingEntity ally : list) {
                    ally.m_5634_(100.0F);
                    TensuraEPCapability.healSpiritualHealth(ally, 20.0D);
                    TensuraParticleHelper.addServerParticlesAroundSelf(ally, ParticleTypes.f_123750_, 1.0D);
                    if (ally instanceof Player player) {
                        TensuraPlayerCapability.getFrom(player).ifPresent((cap) -> {
                            if (cap.getMagicule() != player.m_21133_(TensuraAttributeRegistry.MAX_MAGICULE.get())) {
                                double newMana = cap.getMagicule() + 2000.0D;
                                cap.setMagicule(Math.min(newMana, player.m_21133_(TensuraAttributeRegistry.MAX_MAGICULE.get())));
                            }

                            if (cap.getAura() != player.m_21133_(TensuraAttributeRegistry.MAX_AURA.get())) {
                                double newAura = cap.getAura() + 2000.0D;
                                cap.setAura(Math.min(newAura, player.m_21133_(TensuraAttributeRegistry.MAX_AURA.get())));
                            }

                        });
                        // Syncs every player ally after the change, even when both values were
                        // already full.
                        TensuraPlayerCapability.sync(player);
                    }
                }

                return;
            case 5:
                // Learning stops at 100 points. Further presses return before changing anything.
                learnPoint = tag.m_128451_("phantasmalStrike");
                if (learnPoint >= 100) {
                    return;
                }

                // Adds the learning points earned by this press. The new total decides between the
                // completion message and the failure path.
                tag.m_128405_("phantasmalStrike", learnPoint + SkillUtils.getEarningLearnPoint(instance, entity, true));
                if (entity instanceof Player player) {
                    if (tag.m_128451_("phantasmalStrike") >= 100) {
                        player.m_5661_(Component.m_237110_("tensura.skill.acquire_learning", this.getModeName(5)).m_6270_(Style.f_131099_.m_131140_(ChatFormatting.GOLD)), false);
                    } else {
                        // When the total is still below 100, the press costs a 10-tick cooldown
                        // and the learning penalty, and shows the green progress message.
                        instance.setCoolDown(10);
                        RequestSkillActivatePacket.learningFailPenalty(entity);
                        player.m_5661_(Component.m_237110_("tensura.skill.learn_points_added", this.getModeName(5)).m_6270_(Style.f_131099_.m_131140_(ChatFormatting.GREEN)), true);
                    }

                    player.m_6330_(SoundEvents.f_11871_, SoundSource.PLAYERS, 1.0F, 1.0F);
                }

                // Marks the instance dirty whenever points were added, including for users that
                // are not players.
                instance.markDirty();
                break;
            case 6:
                // Charges mode 6's 5000 magicule before anything else. A press that then finds no
                // target within 8 blocks has already paid.
                if (SkillHelper.outOfMagicule(entity, instance)) {
                    return;
                }

                LivingEntity target = SkillHelper.getTargetingEntity(entity, 8.0, false);
                if (target == null) {
                    return;
                }

                if (target instanceof Player player) {
                    if (player.m_150110_().f_35934_) {
                        return;
                    }
                }

                // Deals a fixed 1000 spiritual damage. The 10-tick cooldown that follows applies
                // because canIgnoreCoolDown excludes mode 6.
                DamageSourceHelper.directSpiritualHurt(target, entity, 1000.0F, 0.0F);
                instance.setCoolDown(10);
                level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_11913_, SoundSource.PLAYERS, 1.0F, 1.0F);
                TensuraParticleHelper.addServerParticlesAroundSelf(target, ParticleTypes.f_123747_, 1.0D);
                TensuraParticleHelper.addServerParticlesAroundSelf(target, ParticleTypes.f_123765_, 1.0D);
                break;
        }

    }

    /**
     * Returns true when the bank cannot cover the cost, and in that case leaves the tag unchanged.
     * Otherwise it deducts the cost, marks the instance dirty and returns false. For example, 5000
     * stored minus a cost of 4000 leaves 1000 and returns false. Each outcome plays a different
     * sound at the user.
     */
    private boolean outOfStoredMP(LivingEntity entity, ManasSkillInstance skillInstance, double cost) {
        CompoundTag tag = skillInstance.getOrCreateTag();
        double newStored = tag.m_128459_("storedMagicule") - cost;
        // A result of exactly zero still counts as affordable, so the bank can be spent down to
        // nothing.
        if (newStored >= 0.0D) {
            tag.m_128347_("storedMagicule", newStored);
            skillInstance.markDirty();
            entity.f_19853_.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_11862_, SoundSource.PLAYERS, 1.0F, 1.0F);
            return false;
        } else {
            entity.f_19853_.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_12318_, SoundSource.PLAYERS, 1.0F, 1.0F);
            return true;
        }
    }
}
