/*
 * Defines an ultimate skill with six modes, where the current mode decides what holding and
 * pressing the skill do. While toggled, the instance also acts through the damage hooks: it gives
 * a chance to dodge some attacks and projectiles, scales physical hits by a crit multiplier, and
 * adds spiritual damage to physical hits. Mode 1 is a held stealth effect, and modes 2 to 5 are
 * pressed attacks on one or more targets. Mode 6 first has to gather 100 learn points in the
 * instance tag before its strike fires. Mastery, checked through isMastered, raises radii,
 * durations and modifier strength, and opens mode 6 in the mode cycle.
 */
package com.fentato.trangel.ability.ultimate;

import com.fentato.trangel.registry.effects.TrangelMobEffects;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.manascore.api.skills.capability.SkillStorage;
import com.github.manasmods.manascore.attribute.ManasCoreAttributes;
import com.github.manasmods.tensura.ability.SkillHelper;
import com.github.manasmods.tensura.ability.SkillUtils;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.ability.TensuraSkillInstance;
import com.github.manasmods.tensura.ability.skill.Skill;
import com.github.manasmods.tensura.capability.ep.TensuraEPCapability;
import com.github.manasmods.tensura.capability.race.ITensuraPlayerCapability;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.client.particle.TensuraParticleHelper;
import com.github.manasmods.tensura.handler.CapabilityHandler;
import com.github.manasmods.tensura.network.play2server.skill.RequestSkillActivatePacket;
import com.github.manasmods.tensura.registry.attribute.TensuraAttributeRegistry;
import com.github.manasmods.tensura.registry.effects.TensuraMobEffects;
import com.github.manasmods.tensura.registry.skill.UniqueSkills;
import com.github.manasmods.tensura.util.damage.DamageSourceHelper;
import com.github.manasmods.tensura.util.damage.TensuraDamageSource;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.protocol.game.ClientboundAnimatePacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class SandalphonSkill extends Skill {

    /**
     * Fixed id passed with the held attribute modifier in the constructor.
     */
    private static final String SANDALPHON = "0c350729-5d6a-453b-b5c5-b0eee93d1531";

    public SandalphonSkill() {
        super(SkillType.ULTIMATE);
        // Adds 50 to Attributes.f_22281_ as a flat ADDITION while the skill is held;
        // getAttributeModifierAmplifier then scales the base amount by 6, or by 13 once mastered.
        this.addHeldAttributeModifier(Attributes.f_22281_, SANDALPHON, 50.0D, AttributeModifier.Operation.ADDITION);
    }

    @Override
    public int getMaxMastery() {
        return 3000;
    }

    @Override
    public double getObtainingEpCost() {
        return 550000D;
    }

    // Permet d'avoir les soul pouirnt  du joueur
    public static int getSoulPoints(Player player) {
        // A missing capability gives 0 points, so meetEPRequirement then depends on the hero-egg
        // test alone.
        ITensuraPlayerCapability cap = CapabilityHandler.getCapability(player, TensuraPlayerCapability.CAPABILITY);
        return cap == null ? 0 : cap.getSoulPoints();
    }

    // Indique si le joueur est un hero egg.
    public static boolean isHeroEgg(Player player) {
        ITensuraPlayerCapability cap = CapabilityHandler.getCapability(player, TensuraPlayerCapability.CAPABILITY);
        // A missing capability counts as not a hero egg.
        return cap == null ? false : cap.isHeroEgg();
    }

    // Le joueur a assez de soul points ou un hero egg, et maîtrise les skills requis ?
    public boolean meetEPRequirement(Player player, double newMaxEP) {
        // The player needs at least 5,000,000 soul points unless they are a hero egg; with
        // 4,999,999 points and no egg the method returns false before the skill list is checked.
        if (getSoulPoints(player) < 500_0000 && !isHeroEgg(player)) return false;
        List<TensuraSkill> requiredSkills = List.of(
                UniqueSkills.MURDERER.get()
        );

        // MURDERER is the only required skill, so the result comes down to whether that one skill
        // is mastered.
        return canEvolve(player, requiredSkills);
    }

    // Le joueur maîtrise tous les skills requis ?
    public static boolean canEvolve(LivingEntity entity, List<TensuraSkill> requiredSkills) {
        SkillStorage storage = SkillAPI.getSkillsFrom(entity);
        for (TensuraSkill skill : requiredSkills) {
            // A skill the entity does not hold gives an empty Optional and counts as unmastered;
            // an empty list passes the loop and returns true.
            boolean mastered = storage.getSkill(skill).map(instance -> instance.isMastered(entity)).orElse(false);
            if (!mastered) return false;
        }
        return true;
    }

    @Override
    public ResourceLocation getSkillIcon() {
        return new ResourceLocation("trangel", "textures/skill/ultimate/sandalphon.png");
    }

    @Override
    public double magiculeCost(LivingEntity entity, ManasSkillInstance instance) {
        // Magicule price per mode, from 300 for mode 1 up to 25,000 for mode 6; any mode outside 1
        // to 6 costs 0.
        return switch (instance.getMode()) {
            case 1 -> 300;
            case 2 -> 1000;
            case 3 -> 10000;
            case 4 -> 15000;
            case 5 -> 5000;
            case 6 -> 25000;
            default -> 0;
        };
    }

    @Override
    public int getMasteryOnEPAcquirement(Player player) {
        return 0;
    }

    @Override
    public int modes() {
        return 6;
    }

    @Override
    public String modeLearningId(int mode) {
        // Only mode 6 has a learning id, and it matches the judgement tag key that onPressed fills
        // toward 100.
        return switch (mode) {
            case 6 -> "judgement";
            default -> "None";
        };
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, LivingEntity entity) {
        // Toggling is what arms the dodge and on-hit hooks below, since each of them returns early
        // on an untoggled instance.
        return true;
    }

    @Override
    public int nextMode(LivingEntity entity, TensuraSkillInstance instance, boolean reverse) {
        // Modes run from 1 to 6 in a ring, but 6 is entered only once the instance is mastered.
        // Going forward, 5 moves to 6 when mastered and back to 1 otherwise, and going in reverse,
        // 1 mirrors that. An unexpected mode gives 0 in reverse and 1 forward.
        if (reverse) {
            return switch (instance.getMode()) {
                case 1 -> instance.isMastered(entity) ? 6 : 5;
                case 2 -> 1;
                case 3 -> 2;
                case 4 -> 3;
                case 5 -> 4;
                case 6 -> 5;
                default -> 0;
            };
        } else {
            return switch (instance.getMode()) {
                case 1 -> 2;
                case 2 -> 3;
                case 3 -> 4;
                case 4 -> 5;
                case 5 -> instance.isMastered(entity) ? 6 : 1;
                case 6 -> 1;
                default -> 1;
            };
        }
    }

    @Override
    public Component getModeName(int mode) {
        // Each mode maps to a trangel.skill.mode.sandalphon key; any other value gets an empty
        // component from m_237113_.
        return switch (mode) {
            case 1 -> Component.m_237115_("trangel.skill.mode.sandalphon.assassination");
            case 2 -> Component.m_237115_("trangel.skill.mode.sandalphon.dispell");
            case 3 -> Component.m_237115_("trangel.skill.mode.sandalphon.erazer");
            case 4 -> Component.m_237115_("trangel.skill.mode.sandalphon.necrosis");
            case 5 -> Component.m_237115_("trangel.skill.mode.sandalphon.remove");
            case 6 -> Component.m_237115_("trangel.skill.mode.sandalphon.judgement");
            default -> Component.m_237113_("");
        };
    }

    @Override
    public void onBeingDamaged(ManasSkillInstance instance, LivingAttackEvent event) {
        // Events another handler has already canceled are skipped, and nothing happens unless the
        // skill is toggled.
        if (event.isCanceled()) return;
        LivingEntity entity = event.getEntity();
        if (!instance.isToggled())
            return;

        DamageSource source = event.getSource();
        // A dodge is tried only when neither m_19378_ nor m_19387_ holds and the source has an
        // m_7640_ entity equal to its m_7639_ entity; any other source goes through untouched.
        if (source.m_19378_() || source.m_19387_() || source.m_7640_() == null || source.m_7640_() != source.m_7639_())
            return;
        // A random float above 0.5 means no dodge, which gives about a 50% chance.
        if (entity.m_217043_().m_188501_() > 0.5F)
            return;
        entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_12318_, SoundSource.PLAYERS, 2.0F, 1.0F);
        // The hit is canceled first and restored if SkillUtils.canNegateDodge allows it, so the
        // dodge sound still plays in that case.
        event.setCanceled(true);
        if (SkillUtils.canNegateDodge(entity, source))
            event.setCanceled(false);
    }

    @Override
    public void onProjectileHit(ManasSkillInstance instance, LivingEntity entity, ProjectileImpactEvent event) {
        if (!instance.isToggled())
            return;
        // Projectiles flagged as always hitting are never dodged; all others face the same 50%
        // roll as direct attacks.
        if (SkillUtils.isProjectileAlwaysHit(event.getProjectile()))
            return;
        if (entity.m_217043_().m_188501_() > 0.5F)
            return;
        entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_12318_, SoundSource.PLAYERS, 2.0F, 1.0F);
        event.setCanceled(true);
    }

    @Override
    public void onDamageEntity(ManasSkillInstance instance, LivingEntity entity, LivingHurtEvent e) {

        if (instance.isToggled()) {
            DamageSource damageSource = e.getSource();
            // The crit branch needs the m_7640_ entity of the source to be the skill holder, and
            // the hit must count as a physical attack.
            if (damageSource.m_7640_() == entity && DamageSourceHelper.isPhysicalAttack(damageSource)
                    && entity.m_217043_().m_188501_() <= 1.0D) {
                LivingEntity target = e.getEntity();
                // Targets for which canNegateCritChance is true take normal damage. Any other
                // target has the amount multiplied by the holder's CRIT_MULTIPLIER attribute, so
                // 10 damage with a multiplier of 1.5 becomes 15.
                if (!SkillUtils.canNegateCritChance(target)) {
                    double critical = entity.m_21133_(ManasCoreAttributes.CRIT_MULTIPLIER.get());
                    e.setAmount((float) (e.getAmount() * critical));
                    target.m_9236_().m_6263_(
                            null,
                            target.m_20185_(),
                            target.m_20186_(),
                            target.m_20189_(),
                            SoundEvents.f_12313_,
                            entity.m_5720_(),
                            1.0F,
                            1.0F
                    );
                    // The animate packet is sent through the level's m_7726_ only on a
                    // ServerLevel; on any other level only the sound plays.
                    if (entity.m_9236_() instanceof ServerLevel level) {
                        level.m_7726_().m_8394_(entity, new ClientboundAnimatePacket(target, 4));
                    }
                }
            }

            // This second check runs for any physical hit on the event, not only hits whose
            // m_7640_ entity is the holder.
            if (DamageSourceHelper.isPhysicalAttack(e.getSource())) {
                LivingEntity target = e.getEntity();
                // A mastered holder adds 1% of the target's MAX_SPIRITUAL_HEALTH, so a target with
                // 2,000 takes 15 + 20 = 35 spiritual damage; before mastery the damage stays at
                // 15.
                double bonus = instance.isMastered(entity) ? target.m_21133_(TensuraAttributeRegistry.MAX_SPIRITUAL_HEALTH.get()) * 0.01 : 0.0;
                DamageSourceHelper.directSpiritualHurt(target, entity, 15.0F + (float) bonus);
                // If the spiritual hit already leaves the target failing m_6084_, the hurt event
                // is canceled and its physical amount is not applied on top.
                if (!target.m_6084_()) {
                    e.setCanceled(true);
                }
            }
        }
    }

    @Override
    public boolean canIgnoreCoolDown(ManasSkillInstance instance, LivingEntity entity) {
        // The mode 1 held stealth is the only mode that skips cooldowns.
        return instance.getMode() == 1;
    }

    @Override
    public double getAttributeModifierAmplifier(ManasSkillInstance instance, LivingEntity entity, AttributeModifier modifier) {
        // The modifier's base value from m_22218_ is multiplied by 13 once mastered and by 6
        // before, so the 50 added in the constructor reaches the entity through this factor.
        return modifier.m_22218_() * (instance.isMastered(entity) ? 13 : 6);
    }

    @Override
    public boolean onHeld(ManasSkillInstance instance, LivingEntity entity, int heldTicks) {
        // Only mode 1 has a held action; every other mode returns false at once.
        if (instance.getMode() == 1) {
            // The magicule check runs on ticks divisible by 20, starting at tick 0, and the method
            // returns false when that check fails.
            if (heldTicks % 20 == 0 && SkillHelper.outOfMagicule(entity, instance)) {
                return false;
            } else {
                // A mastery point is added at ticks 100, 200 and so on; the heldTicks > 0 guard
                // keeps tick 0 from counting.
                if (heldTicks % 100 == 0 && heldTicks > 0) {
                    this.addMasteryPoint(instance, entity);
                }

                // The concealment effect lasts only 5 ticks at amplifier 4 and is applied again on
                // each call, so it fades soon after onHeld stops being called.
                entity.m_7292_(new MobEffectInstance(TensuraMobEffects.PRESENCE_CONCEALMENT.get(), 5, 4, false, false, false));
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void onPressed(ManasSkillInstance instance, LivingEntity entity) {
        Level level = entity.m_9236_();

        List<LivingEntity> list;

        // Each pressed mode checks magicules before it searches for targets, except the learning
        // phase of mode 6.
        switch (instance.getMode()) {
            case 2: // Dispel
                if (SkillHelper.outOfMagicule(entity, instance))
                    return;
                // The radius is 30 blocks once mastered and 20 before; it inflates the holder's
                // m_20191_ box for the search.
                float r = instance.isMastered(entity) ? 30.0F : 20.0F;
                // The filter drops the holder itself and keeps only entities that pass m_6084_ and
                // fail m_7307_ against the holder.
                list = level.m_6443_(LivingEntity.class, entity.m_20191_().m_82400_(r), (living) -> {
                    return (!living.m_7306_(entity) && living.m_6084_() && !living.m_7307_(entity));
                });
                // With no targets the press ends before the cooldown and mastery are touched.
                if (list.isEmpty())
                    return;

                // The cooldown and a single mastery point are given once per press, however many
                // targets are caught.
                instance.setCoolDown(instance.isMastered(entity) ? 3 : 5);

                this.addMasteryPoint(instance, entity);
                for (LivingEntity target : list) {
                    // Players whose m_150110_().f_35934_ flag is set are skipped here, and the
                    // same check stops every other targeted mode.
                    if (target instanceof Player player) {
                        if (player.m_150110_().f_35934_) {
                            continue;
                        }
                    }

                    // Each remaining target gets MAGIC_INTERFERENCE at amplifier 1 for 500 ticks
                    // once mastered or 200 before; the swing, particles and sound repeat for each
                    // target.
                    int duration = instance.isMastered(entity) ? 500 : 200;
                    SkillHelper.checkThenAddEffectSource(target, entity,
                            TensuraMobEffects.MAGIC_INTERFERENCE.get(), duration,
                            1, false, false, false, true);
                    entity.m_21011_(InteractionHand.MAIN_HAND, true);
                    entity.m_21219_();
                    TensuraParticleHelper.addServerParticlesAroundSelf(target, ParticleTypes.f_123762_, 1.0D);
                    TensuraParticleHelper.addServerParticlesAroundSelf(target, ParticleTypes.f_123808_, 1.0D);
                    entity.f_19853_.m_6263_(null, entity.m_20185_(),
                            entity.m_20186_(),
                            entity.m_20189_(),
                            SoundEvents.f_11705_, SoundSource.PLAYERS, 1.0F, 1.0F);
                }

                break;
            case 3: // Erazer
                if (SkillHelper.outOfMagicule(entity, instance))
                    return;

                // Erazer picks the entity the holder targets within 20 blocks; with no target the
                // press does nothing more.
                LivingEntity target = SkillHelper.getTargetingEntity(entity, 20.0D, false);

                if (target == null)
                    return;
                if (target instanceof Player player) {
                    if (player.m_150110_().f_35934_) {
                        return;
                    }
                }

                if (target != null) {
                    entity.m_21011_(InteractionHand.MAIN_HAND, true);
                    double distance = entity.m_20270_(target);
                    double minDistance = 3.0;
                    double maxDistance = 20.0;
                    double successChance;

                    // The hit chance falls off with distance: it is certain within 3 blocks, 20%
                    // at 20 blocks or more, and linear in between. At 11.5 blocks it is 0.2 + 0.8
                    // * 8.5 / 17 = 0.6.
                    if (distance <= minDistance) {
                        successChance = 1;
                    } else if (distance >= maxDistance) {
                        successChance = 0.2;
                    } else {
                        // 20% + distance linear
                        successChance = 0.2 + (0.8 * (maxDistance - distance)
                                / (maxDistance - minDistance));
                    }

                    // Math.random() returns a value in [0, 1), so a chance of 1 always succeeds.
                    if (Math.random() <= successChance) {
                        DamageSourceHelper.markHurt(target, entity);
                        // The hit drains 10% of the target's current EP, so a target with 200,000
                        // EP loses 20,000. The cooldown of 10 or 20 and the mastery point come
                        // only on a hit; a miss just plays the fail sound.
                        double MP = TensuraEPCapability.getEP(target) * 0.1;
                        instance.setCoolDown(instance.isMastered(entity) ? 10 : 20);
                        this.addMasteryPoint(instance, entity);
                        SkillHelper.reduceEP(target, entity, MP, false);
                        entity.f_19853_.m_6263_(null, entity.m_20185_(),
                                entity.m_20186_(),
                                entity.m_20189_(),
                                SoundEvents.f_12019_, SoundSource.PLAYERS, 1.0F, 1.0F);
                        TensuraParticleHelper.addServerParticlesAroundSelf(target, ParticleTypes.f_123747_, 1.0D);
                        TensuraParticleHelper.addServerParticlesAroundSelf(target, ParticleTypes.f_123808_, 1.0D);
                    } else {
                        entity.f_19853_.m_6263_(null, entity.m_20185_(),
                                entity.m_20186_(),
                                entity.m_20189_(),
                                SoundEvents.f_12018_, SoundSource.PLAYERS, 1.0F, 1.0F);
                    }
                }
                break;
            case 4: // Necrosis & MI
                if (SkillHelper.outOfMagicule(entity, instance))
                    return;

                LivingEntity target2 = SkillHelper.getTargetingEntity(entity, 20.0D, false);
                if (target2 == null)
                    return;
                if (target2 instanceof Player player) {
                    if (player.m_150110_().f_35934_) {
                        return;
                    }
                }

                if (target2 != null) {
                    entity.m_21011_(InteractionHand.MAIN_HAND, true);
                    // Uses the same distance curve as Erazer: certain within 3 blocks, 20% beyond
                    // 20.
                    double distance = entity.m_20270_(target2);
                    double minDistance = 3.0;
                    double maxDistance = 20.0;
                    double successChance;

                    if (distance <= minDistance) {
                        successChance = 1;
                    } else if (distance >= maxDistance) {
                        successChance = 0.2;
                    } else {
                        // 20% + distance linear
                        successChance = 0.2 + (0.8 * (maxDistance - distance)
                                / (maxDistance - minDistance));
                    }
                    // The duration is read before the roll and shared by both effects: 500 ticks
                    // once mastered, 350 before.
                    int duration = instance.isMastered(entity) ? 500 : 350;
                    if (Math.random() <= successChance) {

                        SkillHelper.checkThenAddEffectSource(target2, entity,
                                TensuraMobEffects.MAGIC_INTERFERENCE.get(), duration,
                                1, false, false, false, true);


                        // A hit sets a cooldown of 20 once mastered or 30 before and adds mastery;
                        // a miss sets no cooldown.
                        instance.setCoolDown(instance.isMastered(entity) ? 20 : 30);
                        this.addMasteryPoint(instance, entity);
                        SkillHelper.checkThenAddEffectSource(target2, entity,
                                TrangelMobEffects.NECROSIS.get(), duration,
                                1, false, false, false, true);

                        entity.f_19853_.m_6263_(null, entity.m_20185_(),
                                entity.m_20186_(),
                                entity.m_20189_(),
                                SoundEvents.f_215675_, SoundSource.PLAYERS, 1.0F, 1.0F);
                        TensuraParticleHelper.addServerParticlesAroundSelf(target2, ParticleTypes.f_175828_, 1.0D);
                        TensuraParticleHelper.addServerParticlesAroundSelf(target2, ParticleTypes.f_123808_, 1.0D);
                    } else {
                        entity.f_19853_.m_6263_(null, entity.m_20185_(),
                                entity.m_20186_(),
                                entity.m_20189_(),
                                SoundEvents.f_12018_, SoundSource.PLAYERS, 1.0F, 1.0F);
                    }
                }
                break;
            case 5: // Remove
                if (SkillHelper.outOfMagicule(entity, instance))
                    return;

                LivingEntity target3 = SkillHelper.getTargetingEntity(entity, 20.0D, false);

                if (target3 == null)
                    return;
                if (target3 instanceof Player player) {
                    if (player.m_150110_().f_35934_) {
                        return;
                    }
                }

                if (target3 != null) {
                    entity.m_21011_(InteractionHand.MAIN_HAND, true);
                    // Same 3-to-20-block distance curve as the two modes above.
                    double distance = entity.m_20270_(target3);
                    double minDistance = 3.0;
                    double maxDistance = 20.0;
                    double successChance;

                    if (distance <= minDistance) {
                        successChance = 1;
                    } else if (distance >= maxDistance) {
                        successChance = 0.2;
                    } else {
                        // 20% + distance linear
                        successChance = 0.2 + (0.8 * (maxDistance - distance)
                                / (maxDistance - minDistance));
                    }

                    if (Math.random() <= successChance) {
                        // A hit calls m_22132_ on the target's BARRIER attribute instance. A
                        // target without that attribute loses nothing, but the holder still gains
                        // mastery.
                        AttributeInstance barrier = target3.m_21051_(TensuraAttributeRegistry.BARRIER.get());
                        if (barrier != null) {
                            barrier.m_22132_();
                        }

                        this.addMasteryPoint(instance, entity);
                        entity.m_9236_()
                                .m_5594_(
                                        null,
                                        entity.m_20183_(),
                                        SoundEvents.f_11983_,
                                        SoundSource.AMBIENT,
                                        1.0F,
                                        1.0F
                                );
                    }
                }
                break;
            case 6: // Judgement
                // Mode 6 has two phases, stored under the judgement tag key. Below 100 learn
                // points a press only adds points; at 100 or more it fires the strike.
                CompoundTag tag = instance.getOrCreateTag();
                int learnPoint = tag.m_128451_("judgement");
                if (learnPoint < 100) {
                    // Points come from SkillUtils.getEarningLearnPoint, so the number of presses
                    // needed to reach 100 depends on what that returns, and the total can pass
                    // 100.
                    tag.m_128405_("judgement", learnPoint + SkillUtils.getEarningLearnPoint(instance, entity, true));
                    if (entity instanceof Player player) {
                        // Crossing 100 sends the gold acquired message with no cooldown. Otherwise
                        // a cooldown of 10 and learningFailPenalty apply with a green progress
                        // message. Non-player entities still gain points but get no message,
                        // cooldown or penalty.
                        if (tag.m_128451_("judgement") >= 100) {
                            player.m_5661_(Component.m_237110_("tensura.skill.acquire_learning", this.getModeName(6)).m_6270_(Style.f_131099_.m_131140_(ChatFormatting.GOLD)), false);
                        } else {
                            instance.setCoolDown(10);
                            RequestSkillActivatePacket.learningFailPenalty(entity);
                            player.m_5661_(Component.m_237110_("tensura.skill.learn_points_added", this.getModeName(6)).m_6270_(Style.f_131099_.m_131140_(ChatFormatting.GREEN)), true);
                        }

                        player.m_6330_(SoundEvents.f_11871_, SoundSource.PLAYERS, 1.0F, 1.0F);
                    }

                    // Flags the instance as changed after the tag write in both the player and
                    // non-player paths.
                    instance.markDirty();
                } else {
                    if (SkillHelper.outOfMagicule(entity, instance)) {
                        return;
                    }

                    // The strike reaches 100 blocks, five times the range of the other targeted
                    // modes.
                    LivingEntity target4 = SkillHelper.getTargetingEntity(entity, 100.0D, false);

                    if (target4 == null)
                        return;
                    if (target4 instanceof Player player) {
                        if (player.m_150110_().f_35934_) {
                            return;
                        }
                    }

                    if (target4 != null) {
                        entity.m_21011_(InteractionHand.MAIN_HAND, true);
                        // Unlike modes 3 to 5 there is no distance roll, so the strike always
                        // lands once a target is found.
                        DamageSourceHelper.markHurt(target4, entity);
                        this.addMasteryPoint(instance, entity);

                        AttributeInstance barrier = target4.m_21051_(TensuraAttributeRegistry.BARRIER.get());
                        if (barrier != null) {
                            barrier.m_22132_();
                        }

                        // Both effects last 240 ticks once mastered and 120 before, half their
                        // length in mode 4.
                        int duration = instance.isMastered(entity) ? 240 : 120;

                        SkillHelper.checkThenAddEffectSource(target4, entity,
                                TensuraMobEffects.MAGIC_INTERFERENCE.get(), duration,
                                1, false, false, false, true);

                        SkillHelper.checkThenAddEffectSource(target4, entity,
                                TrangelMobEffects.NECROSIS.get(), duration,
                                1, false, false, false, true);

                        // Drains 75% of the target's current EP, so a target with 400,000 loses
                        // 300,000, and sets a cooldown of 1200, the longest in the skill.
                        double MP = TensuraEPCapability.getEP(target4) * 0.75;
                        instance.setCoolDown(1200);
                        SkillHelper.reduceEP(target4, entity, MP, false);


                        // After the EP drain, the target takes 1000 spiritual damage and then a
                        // separate 750-point hit from TensuraDamageSource.f_19318_, in that order.
                        DamageSourceHelper.directSpiritualHurt(target4, entity, 1000.00F);

                        target4.m_6469_(TensuraDamageSource.f_19318_, 750);
                    }
                }
        }

    }
}
