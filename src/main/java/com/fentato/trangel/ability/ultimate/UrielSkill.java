/*
 * Implements an ultimate skill with nine selectable modes plus passive defences that apply while
 * it is equipped or toggled on. Players unlock it by standing near at least four living
 * subordinates while being a true demon lord or true hero with a mastered Infinity Prison. While
 * toggled on, onTick drains magicule, earns mastery and strips a fixed list of debuffs every tick,
 * and onDamageEntity boosts gravity and spatial damage. onPressed dispatches on the current mode,
 * so nextMode, magiculeCost and getModeName must agree on the numbers 1 to 9. Mode 3 breaks blocks
 * through breakBlock, and mode 2 opens a storage container built by getSpatialStorage from the
 * skill tag.
 */
package com.fentato.trangel.ability.ultimate;

import com.fentato.trangel.registry.effects.TrangelMobEffects;
import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.manascore.api.skills.capability.SkillStorage;
import com.github.manasmods.tensura.ability.ISpatialStorage;
import com.github.manasmods.tensura.ability.SkillHelper;
import com.github.manasmods.tensura.ability.TensuraSkillInstance;
import com.github.manasmods.tensura.ability.skill.Skill;
import com.github.manasmods.tensura.capability.ep.TensuraEPCapability;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.client.particle.TensuraParticleHelper;
import com.github.manasmods.tensura.data.TensuraTags;
import com.github.manasmods.tensura.entity.magic.TensuraProjectile;
import com.github.manasmods.tensura.entity.magic.projectile.SeveranceCutterProjectile;
import com.github.manasmods.tensura.event.SkillGriefEvent;
import com.github.manasmods.tensura.menu.container.SpatialStorageContainer;
import com.github.manasmods.tensura.registry.attribute.TensuraAttributeRegistry;
import com.github.manasmods.tensura.registry.effects.TensuraMobEffects;
import com.github.manasmods.tensura.registry.skill.UniqueSkills;
import com.github.manasmods.tensura.util.damage.DamageSourceHelper;
import com.github.manasmods.tensura.util.damage.TensuraDamageSource;
import com.github.manasmods.tensura.world.TensuraGameRules;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BannerBlock;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;
import net.minecraft.world.level.block.piston.PistonHeadBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import org.jetbrains.annotations.NotNull;

public class UrielSkill extends Skill implements ISpatialStorage {

    public ResourceLocation getSkillIcon() {
        return new ResourceLocation("trangel", "textures/skill/ultimate/uriel.png");
    }

    public UrielSkill() {
        super(SkillType.ULTIMATE);
    }

    @Override
    public double getObtainingEpCost() {
        return 1000000;
    }

    @Override
    public int getMasteryOnEPAcquirement(Player entity) {
        return 0;
    }

    @Override
    public boolean meetEPRequirement(Player entity, double totalEp) {
        // 주변에 수하가 충분해야 함 (4명 이상), 트루헤로/트루마왕, 무한감옥 마스터 필요
        Level level = entity.m_9236_();
        // Search reach in blocks; the caster's bounding box is grown by this amount on every side,
        // so the area is a box rather than a sphere.
        float radius = 30F;
        List<LivingEntity> list = level.m_6443_(LivingEntity.class, entity.m_20191_().m_82400_(radius), (living) -> {
            // Counts only living subordinates other than the caster, so tamed or dead entities
            // nearby do not help.
            return !living.m_7306_(entity) && living.m_6084_() && SkillHelper.isSubordinate(entity, living);
        });
        int quantity = list.size();

        SkillStorage storage = SkillAPI.getSkillsFrom(entity);

        // More than three means at least four subordinates; with exactly three this returns false
        // before the title or mastery checks run.
        if(quantity > 3) {
            // Both conditions must hold: a true demon lord or true hero title, and an Infinity
            // Prison instance that is present and mastered; a missing instance yields false.
            return (TensuraPlayerCapability.isTrueDemonLord(entity) || TensuraPlayerCapability.isTrueHero(entity)) && storage.getSkill(UniqueSkills.INFINITY_PRISON.get())
                    .map((instance) -> instance.isMastered(entity)).orElse(false);
        }

        return false;
    }

    @Override
    public int modes() {
        return 6;
    }

    /**
     * Fixed identifier of the barrier attribute modifier, which lets mode 5 find its own modifier
     * again and remove it as a toggle.
     */
    protected static final UUID UNIVERSAL_BARRIER = UUID.fromString("2c03b682-5705-11ee-8c99-0242ac120002");
    private static final String FAULT = "9e5add62-dbfa-4130-ab0b-6612a8f4c4aa";
    /**
     * Fixed identifier for a modifier keyed to this skill; it is declared here alongside the
     * barrier key.
     */
    protected static final UUID URIEL_NULL = UUID.fromString("bada5cc2-4526-4f04-9108-81e113494789");

    @Override
    public double magiculeCost(LivingEntity entity, ManasSkillInstance instance) {
        // Cost read by the magicule checks for the current mode; modes 2 and 4 fall to the default
        // and cost nothing, mode 3 costs 5 per block broken, and mode 8 is the most expensive at
        // 2,000,000.
        return switch (instance.getMode()) {
            case 1 -> 100000;
            case 3 -> 5;
            case 5 -> 5000;
            case 6 -> 1000;
            case 7 -> 250000;
            case 8 -> 2000000;
            case 9 -> 200000;
            default -> 0;
        };

    }

    @Override
    public int nextMode(LivingEntity entity, TensuraSkillInstance instance, boolean reverse) {
        // Reverse cycling steps down one mode at a time, wrapping 1 to 9; from 9 it goes to 8 when
        // mastered, otherwise it skips 7 and 8 and lands on 6.
        if (reverse)
            return switch (instance.getMode()) {
                case 1 -> 9;
                case 2 -> 1;
                case 3 -> 2;
                case 4 -> 3;
                case 5 -> 4;
                case 6 -> 5;
                case 7 -> 6;
                case 8 -> 7;
                // Unmastered users never reach modes 7 or 8 going backwards, because 9 jumps
                // straight to 6.
                case 9 -> (instance.isMastered(entity)) ? 8 : 6;
                default -> 0;
            };
        else return switch (instance.getMode()) {
            case 1 -> 2;
            case 2 -> 3;
            case 3 -> 4;
            case 4 -> 5;
            case 5 -> 6;
            case 6 -> (instance.isMastered(entity)) ? 7 : 9;
            case 7 -> 8;
            case 8 -> 9;
            case 9 -> 1;
            // Any unknown mode, including 0 from a fresh instance, restarts the cycle at mode 1.
            default -> 1;
        };
    }

    @Override
    public Component getModeName(int mode) {
        // Translation keys must follow the same numbering that onPressed dispatches on; an unknown
        // mode shows an empty name.
        return switch (mode) {
            case 1 -> Component.m_237115_("trangel.skill.mode.uriel.infinity_prison");
            case 2 -> Component.m_237115_("trangel.skill.mode.uriel.imaginary_space");
            case 3 -> Component.m_237115_("trangel.skill.mode.uriel.law_manipulation");
            case 4 -> Component.m_237115_("trangel.skill.mode.uriel.gravity_manipulation");
            case 5 -> Component.m_237115_("trangel.skill.mode.uriel.universal_barrier");
            case 6 -> Component.m_237115_("trangel.skill.mode.uriel.absolute_severance");
            case 7 -> Component.m_237115_("trangel.skill.mode.uriel.fatal_imprison");
            case 8 -> Component.m_237115_("trangel.skill.mode.uriel.nova_break");
            case 9 -> Component.m_237115_("trangel.skill.mode.uriel.insulated_prison");
            default -> Component.m_237113_("");
        };
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, LivingEntity living) {
        return true;
    }

    @Override
    public void onBeingDamaged(ManasSkillInstance instance, LivingAttackEvent event) {
        // Passive block: only attacks still standing, aimed at an entity with this skill in a
        // slot, and coming from a living source entity are cancelled.
        if(!event.isCanceled()) {
            LivingEntity entity = event.getEntity();
            if(isInSlot(entity)) {
                DamageSource source = event.getSource();
                if(!source.m_19378_()) {
                    if(!(source instanceof TensuraDamageSource));
                    Entity sourceEntity = source.m_7639_();
                    if(sourceEntity instanceof LivingEntity attacker) {
                        // Very strong attackers bypass the block; for example, against a defender
                        // with 100,000 EP, an attacker with 800,000 EP or more hits normally.
                        if(TensuraEPCapability.getEP(attacker) >= TensuraEPCapability.getEP(entity) * 8.0D) {
                            return;
                        }
                        // Players pay 80% of the incoming amount in magicule, so a 50-damage hit
                        // costs 40; if they cannot afford it, the hit lands in full. Non-player
                        // holders block for free.
                        if(entity instanceof Player player) {
                            double cost = event.getAmount() * 0.8F;
                            if (TensuraPlayerCapability.getMagicule(player) < cost)
                                return;

                            TensuraPlayerCapability.decreaseMagicule(player, cost);
                        }
                        // Cancelling the attack event stops the hit before any damage stage runs.
                        event.setCanceled(true);
                    }
                }
            }
        }

    }

    @Override
    public boolean isDamageResisted(DamageSource damageSource, ManasSkillInstance instance) {
        // Any damage source that DamageSourceHelper classifies as spiritual counts as resisted.
        return DamageSourceHelper.isSpiritual(damageSource);
    }

    @Override
    public boolean canTick(ManasSkillInstance instance, LivingEntity entity) {
        // onTick runs only while the skill is toggled on, so the upkeep cost and debuff clearing
        // stop as soon as it is toggled off.
        return instance.isToggled();
    }

    @Override
    public void onTick(ManasSkillInstance instance, LivingEntity entity) {
        // When the upkeep cannot be paid, the player gets a red notice, the skill switches off,
        // and nothing else happens this tick.
        if(SkillHelper.outOfMagicule(entity, instance)) {
            if(entity instanceof Player player)
                player.m_5661_(Component.m_237110_("tensura.skill.lack_magicule.toggled_off", instance.getSkill().getName()).m_6270_(Style.f_131099_.m_131140_(ChatFormatting.RED)), false);
            instance.setToggled(false);
            return;
        }
        CompoundTag tag = instance.getOrCreateTag();
        // Tick counter kept in the skill tag; a mastery point is added when the counter is 0, 6,
        // 12 and so on, which is once every six active ticks.
        int time = tag.m_128451_("activatedTimes");
        if(time % 6 == 0) {
            addMasteryPoint(instance, entity);
        }
        // The counter is written back after the check, so the very first active tick already
        // grants a point.
        tag.m_128405_("activatedTimes", time + 1);
        // Every tick, each of these debuffs is stripped from the holder, so effects applied to it,
        // including Infinite Imprisonment, last at most one tick while the skill is on.
        entity.m_21195_(TensuraMobEffects.INSANITY.get());
        entity.m_21195_(TensuraMobEffects.FEAR.get());
        entity.m_21195_(TensuraMobEffects.DISINTEGRATING.get());
        entity.m_21195_(TensuraMobEffects.FATAL_POISON.get());
        entity.m_21195_(MobEffects.f_19614_);
        entity.m_21195_(TensuraMobEffects.FROST.get());
        entity.m_21195_(TensuraMobEffects.SEVERANCE_BLADE.get());
        entity.m_21195_(TensuraMobEffects.BLACK_BURN.get());
        entity.m_21195_(TensuraMobEffects.INFINITE_IMPRISONMENT.get());
        entity.m_21195_(TensuraMobEffects.FRAGILITY.get());
        entity.m_21195_(TensuraMobEffects.BURDEN.get());
    }

    @Override
    public void onDamageEntity(ManasSkillInstance instance, LivingEntity living, LivingHurtEvent e) {
        // Outgoing damage bonus while toggled on; both checks are independent, so a source that is
        // gravity and spatial damage is scaled 4 × 8 = 32 times, for example 10 becomes 320.
        if(instance.isToggled()) {
            if(DamageSourceHelper.isGravityDamage(e.getSource())) {
                e.setAmount(e.getAmount() * 4);
            }

            if(DamageSourceHelper.isSpatialDamage(e.getSource())) {
                e.setAmount(e.getAmount() * 8);
            }
        }
    }

    @Override
    public int getMaxMastery() {
        return 3000;
    }

    @Override
    public void onTakenDamage(ManasSkillInstance instance, LivingDamageEvent event) {
        // Final damage stage, run without a toggle check: whole points of damage are bought off at
        // 50 magicule each.
        LivingEntity entity = event.getEntity();
        DamageSource source = event.getSource();
        if(!source.m_19378_()) {
            // Truncation to an int means fractional damage is never paid for; for example, 10.7
            // damage tries to consume 500 magicule.
            float damageCanceled = (int)event.getAmount();
            double lackedMagicule = SkillHelper.outOfMagiculeStillConsume(entity, damageCanceled * 50);
            // The shortfall comes back in magicule. With a 200 shortfall in the 10.7 example, 4
            // fewer points are absorbed (10 − 200/50 = 6), so 10.7 − 6 = 4.7 damage remains.
            if(lackedMagicule > 0) {
                damageCanceled = (float)(damageCanceled - lackedMagicule/50);
                event.setAmount((event.getAmount() - damageCanceled));
            }
            else event.setCanceled(true);
        }
    }

    @Override
    public void onPressed(ManasSkillInstance instance, LivingEntity entity) {
        Level level = entity.m_9236_();
        switch (instance.getMode()) {
            case 1 -> {
                // Single-target prison: finds the living entity the caster is aiming at, up to 30
                // blocks away.
                LivingEntity target = SkillHelper.getTargetingEntity(LivingEntity.class, entity, 30.0, 0.2, false, true);
                if (target == null)
                    return;
                else {
                    // Using it on an already imprisoned target frees that target instead; this
                    // release path comes before the magicule check and sets no cooldown.
                    if(target.m_21023_(TensuraMobEffects.INFINITE_IMPRISONMENT.get())) {
                        target.m_21195_(TensuraMobEffects.INFINITE_IMPRISONMENT.get());
                        entity.m_21011_(InteractionHand.MAIN_HAND, true);
                        entity.f_19853_.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_12346_, SoundSource.PLAYERS, 1F, 1F);
                        TensuraParticleHelper.addServerParticlesAroundSelf(target, ParticleTypes.f_123762_, 1);
                        TensuraParticleHelper.addServerParticlesAroundSelf(target, ParticleTypes.f_123810_, 1);
                        return;
                    }
                    else {
                        // Players flagged by this abilities check are immune, the same check that
                        // modes 7 to 9 label sandbox mode.
                        if (target instanceof Player player && player.m_150110_().f_35934_) {
                            return;
                        }
                        if (SkillHelper.outOfMagicule(entity, instance))
                            return;
                        else {
                            instance.addMasteryPoint(entity);
                            // Mastery halves the cooldown and raises the prison length from 12000
                            // to 20000 ticks; the instance is checked again after the point is
                            // added, so this cast's point can already count.
                            instance.setCoolDown(instance.isMastered(entity) ? 5 : 10);
                            int duration = instance.isMastered(entity) ? 20000 : 12000;
                            // Effect at amplifier 1, credited to the caster as its source;
                            // markHurt then ties the target to the caster as if it had been
                            // attacked.
                            SkillHelper.checkThenAddEffectSource(target, entity, TensuraMobEffects.INFINITE_IMPRISONMENT.get(), duration, 1, false, false, false, true);
                            DamageSourceHelper.markHurt(target, entity);
                            entity.m_21011_(InteractionHand.MAIN_HAND, true);
                            TensuraParticleHelper.addServerParticlesAroundSelf(target, ParticleTypes.f_123762_, 1);
                            TensuraParticleHelper.addServerParticlesAroundSelf(target, ParticleTypes.f_123808_, 1);
                            entity.f_19853_.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_11705_, SoundSource.PLAYERS, 1F, 1F);
                        }
                    }
                }


            }
            // Mode 2 costs nothing and just opens the storage that getSpatialStorage builds from
            // this instance's tag.
            case 2 -> openSpatialStorage(entity, instance);
            case 3 -> breakBlock(entity, instance);
            case 4 -> {
                if (entity instanceof Player player) {
                    // Mode 4 is for players only; it is skipped when either of the player's own
                    // state checks is true or the magicule check fails.
                    if (!player.m_7500_() && !player.m_5833_() && !SkillHelper.outOfMagicule(player, instance)) {
                        // Toggles two ability flags together: if the first is set, both are
                        // cleared; otherwise both are set and a mastery point is granted, so only
                        // switching on earns mastery.
                        if (player.m_150110_().f_35935_) {
                            player.m_150110_().f_35935_ = false;
                            player.m_150110_().f_35936_ = false;
                        }
                        else {
                            this.addMasteryPoint(instance, entity);
                            player.m_150110_().f_35935_ = true;
                            player.m_150110_().f_35936_ = true;
                        }
                        // Runs after either branch so the changed flags take effect for the
                        // player.
                        player.m_6885_();
                        level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_12275_, SoundSource.PLAYERS, 1F, 1F);
                    }
                }
            }
            case 5 -> {
                // The magicule check runs before the toggle test, so removing the barrier also has
                // to pass it.
                if (SkillHelper.outOfMagicule(entity, instance))
                    return;
                else {
                    // The barrier attribute must exist on the entity; requireNonNull throws for
                    // entities without it.
                    AttributeInstance attributeInstance = Objects.requireNonNull(entity.m_21051_(TensuraAttributeRegistry.BARRIER.get()));
                    // A modifier already under the fixed key means the barrier is up, so pressing
                    // again removes it and sets no cooldown.
                    if (attributeInstance.m_22111_(UNIVERSAL_BARRIER) != null) {
                        attributeInstance.m_22120_(UNIVERSAL_BARRIER);
                        entity.f_19853_.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_12346_, SoundSource.PLAYERS, 1F, 1F);
                        return;
                    }
                    else {
                        addMasteryPoint(instance, entity);
                        instance.setCoolDown(10);
                        // Barrier size scales with max health: 20 max health gives 80 points, or
                        // 160 once mastered.
                        double barrierPoints = (instance.isMastered(entity)) ? entity.m_21233_() * 8f : entity.m_21233_() * 4f ;
                        attributeInstance.m_22118_(new AttributeModifier(UNIVERSAL_BARRIER, "Universal Barrier",  barrierPoints, AttributeModifier.Operation.ADDITION));
                        entity.f_19853_.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_12347_, SoundSource.PLAYERS, 1F, 1F);
                    }
                }

            }
            case 6 -> {
                if (SkillHelper.outOfMagicule(entity, instance))
                    return;
                else {
                    // Mode 6 fires a severance cutter at speed 2.5; mastery raises damage from 300
                    // to 700, size from 8 to 10, and lowers the cooldown from 5 to 3.
                    SeveranceCutterProjectile spaceCutter = new SeveranceCutterProjectile(entity.m_9236_(), entity);
                    spaceCutter.setSpeed(2.5F);
                    spaceCutter.setDamage(isMastered(instance, entity) ? 700.0F : 300.0F);
                    spaceCutter.setSize(isMastered(instance, entity) ? 10.0F : 8.0F);
                    // The projectile is given this mode's cost of 1000 magicule.
                    spaceCutter.setMpCost(magiculeCost(entity, instance));
                    spaceCutter.setSkill(instance);
                    // The projectile is created with this flag set before it is positioned, aimed
                    // and added to the level.
                    spaceCutter.m_20242_(true);
                    spaceCutter.setPosAndShoot(entity);
                    spaceCutter.setPosDirection(entity, TensuraProjectile.PositionDirection.MIDDLE);
                    entity.m_9236_().m_7967_(spaceCutter);
                    instance.addMasteryPoint(entity);
                    instance.setCoolDown(isMastered(instance, entity) ? 3 : 5);
                    entity.m_21011_(InteractionHand.MAIN_HAND, true);
                    entity.m_21011_(InteractionHand.OFF_HAND, true);
                    entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_12520_, SoundSource.PLAYERS, 1.0F, 1.0F);
                }
            }
            case 7 -> {
                if (SkillHelper.outOfMagicule(entity, instance))
                    return;
                else {
                    // Area prison: mastery widens the search box from 20 to 30 blocks around the
                    // caster's bounding box.
                    float radius = instance.isMastered(entity) ? 30F : 20F;
                    List<LivingEntity> list = level.m_6443_(LivingEntity.class, entity.m_20191_().m_82400_(radius), (living) -> {
                        // Excludes the caster, dead entities and anything the caster's
                        // allied-entity check matches.
                        return !living.m_7306_(entity) && living.m_6084_() && !living.m_7307_(entity);
                    });
                    // Cooldown and the single mastery point apply only when at least one entity is
                    // found; they are granted once per cast, not once per target.
                    if (!list.isEmpty()) {
                        instance.setCoolDown(instance.isMastered(entity) ? 20 : 40);
                        addMasteryPoint(instance, entity);
                        // 무한 감옥 부여
                        for (LivingEntity target : list) {
                            if (target instanceof Player player && player.m_150110_().f_35934_) {
                                continue;
                            }
                            // Same lengths as mode 1: 12000 ticks, or 20000 when mastered.
                            int duration = instance.isMastered(entity) ? 20000 : 12000;
                            SkillHelper.checkThenAddEffectSource(target, entity, TensuraMobEffects.INFINITE_IMPRISONMENT.get(), duration, 1, false, false, false, true);
                            DamageSourceHelper.markHurt(target, entity);
                            entity.m_21011_(InteractionHand.MAIN_HAND, true);
                            TensuraParticleHelper.addServerParticlesAroundSelf(target, ParticleTypes.f_123762_, 1);
                            TensuraParticleHelper.addServerParticlesAroundSelf(target, ParticleTypes.f_123808_, 1);
                            entity.f_19853_.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_11705_, SoundSource.PLAYERS, 1F, 1F);
                        }
                    }
                }
            }
            case 8 -> {
                if (SkillHelper.outOfMagicule(entity, instance))
                    return;
                else {
                    // Mode 8 reaches only 8 blocks and needs an aimed-at living target; a miss
                    // ends the cast with no cooldown.
                    LivingEntity target = SkillHelper.getTargetingEntity(entity, 8.0, false);
                    if (target == null)
                        return;
                    if (target instanceof Player player && player.m_150110_().f_35934_) { // 타겟이 샌드박스 모드 일 시
                        return;
                    }
                    // Flat 5000 spiritual damage with no mastery point; the fixed cooldown of 10
                    // is set whether or not the hit lands.
                    DamageSourceHelper.directSpiritualHurt(target, entity, 5000.0F, 0.0F);
                    instance.setCoolDown(10);
                    level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_11913_, SoundSource.PLAYERS, 1F, 1F);
                    TensuraParticleHelper.addServerParticlesAroundSelf(target, ParticleTypes.f_123747_, 1);
                    TensuraParticleHelper.addServerParticlesAroundSelf(target, ParticleTypes.f_123765_, 1);
                }
            }
            case 9 -> {
                if (SkillHelper.outOfMagicule(entity, instance))
                    return;
                else {
                    // Same search box, filter and cooldown rules as mode 7, but it applies shorter
                    // control effects instead of Infinite Imprisonment.
                    float radius = instance.isMastered(entity) ? 30F : 20F;
                    List<LivingEntity> list = level.m_6443_(LivingEntity.class, entity.m_20191_().m_82400_(radius), (living) -> {
                        return !living.m_7306_(entity) && living.m_6084_() && !living.m_7307_(entity);
                    });
                    if (!list.isEmpty()) {
                        instance.setCoolDown(instance.isMastered(entity) ? 20 : 40);
                        addMasteryPoint(instance, entity);
                        // 고립 감옥 부여
                        for (LivingEntity target : list) {
                            if (target instanceof Player player && player.m_150110_().f_35934_) {
                                continue;
                            }
                            // The four effects share one length: 600 ticks, or 1200 when mastered.
                            int duration = instance.isMastered(entity) ? 1200 : 600;
                            // Isolated imprisonment is applied at amplifier 0, while the other
                            // three effects use amplifier 1.
                            SkillHelper.checkThenAddEffectSource(target, entity, TrangelMobEffects.ISOLATED_IMPRISONMENT.get(), duration, 0, false, false, false, true); // 고립감옥
                            SkillHelper.checkThenAddEffectSource(target, entity, TensuraMobEffects.SPATIAL_BLOCKADE.get(), duration, 1, false, false, false, true); // 공간 색쇄
                            SkillHelper.checkThenAddEffectSource(target, entity, TensuraMobEffects.MAGIC_INTERFERENCE.get(), duration, 1, false, false, false, true); // 마기 간섭
                            SkillHelper.checkThenAddEffectSource(target, entity, TensuraMobEffects.FRAGILITY.get(), duration, 1, false, false, false, true); // 취약
                            DamageSourceHelper.markHurt(target, entity);
                            entity.m_21011_(InteractionHand.MAIN_HAND, true);
                            TensuraParticleHelper.addServerParticlesAroundSelf(target, ParticleTypes.f_123762_, 1);
                            TensuraParticleHelper.addServerParticlesAroundSelf(target, ParticleTypes.f_123808_, 1);
                            entity.f_19853_.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_11705_, SoundSource.PLAYERS, 1F, 1F);
                        }
                    }
                }
            }
        }
    }

    @NotNull
    @Override
    public SpatialStorageContainer getSpatialStorage(ManasSkillInstance instance) {
        // A new container is built on every call and filled from the "SpatialStorage" list of
        // compound tags, type 10, in the skill instance tag; an absent list yields an empty
        // container.
        SpatialStorageContainer container = new SpatialStorageContainer(135, 999);
        container.m_7797_(instance.getOrCreateTag().m_128437_("SpatialStorage", 10));
        return container;
    }

    private void breakBlock(LivingEntity entity, ManasSkillInstance instance) {
        Level level = entity.m_9236_();
        // Block breaking needs the skill-grief game rule, a player caster and a passed magicule
        // check, and it costs 5 magicule per use.
        if(!TensuraGameRules.canSkillGrief(level))
            return;
        else if(entity instanceof Player player) {
            if (SkillHelper.outOfMagicule(entity, instance))
                return;
            else {
                // Ray cast from the player's view up to 30 blocks, ignoring fluids and hitting
                // block outlines; anything other than a block hit does nothing.
                BlockHitResult result = SkillHelper.getPlayerPOVHitResult(level, player, ClipContext.Fluid.NONE, ClipContext.Block.OUTLINE, 30.0D);
                if(result.m_6662_() == HitResult.Type.BLOCK) {
                    BlockPos pos = result.m_82425_();
                    BlockState state = level.m_8055_(pos);
                    // Blocks tagged as unobtainable by skills and blocks with hardness -1 or lower
                    // are left untouched.
                    if (state.m_204336_(TensuraTags.Blocks.SKILL_UNOBTAINABLE))
                        return;
                    else {
                        float blockHardness = state.m_60800_(level, pos);
                        if (blockHardness <= -1F)
                            return;
                        else {
                            SkillGriefEvent.Pre preGrief = new SkillGriefEvent.Pre(entity, instance, pos);
                            // The event bus post returns true when a listener cancels the
                            // pre-grief event, and in that case nothing is broken.
                            if (!MinecraftForge.EVENT_BUS.post(preGrief)) {
                                // Runs the block's own hook for a player breaking it before the
                                // block is removed.
                                state.m_60734_().m_5707_(level, pos, state, player);
                                // Multi-part blocks (double plants, doors, banners, beds and
                                // piston heads) are destroyed with their normal drops, so they do
                                // not return a single item that ignores the other half.
                                if (!(state.m_60734_() instanceof DoublePlantBlock) && !(state.m_60734_() instanceof DoorBlock) && !(state.m_60734_() instanceof BannerBlock) && !(state.m_60734_() instanceof BedBlock) && !(state.m_60734_() instanceof PistonHeadBlock)) {
                                    BlockEntity blockEntity = level.m_7702_(pos);
                                    // A non-empty shulker box is destroyed through the world so
                                    // its contents are kept; whether drops happen depends on the
                                    // player check in the second argument.
                                    if(blockEntity instanceof ShulkerBoxBlockEntity shulker && !shulker.m_7983_()) {
                                        level.m_46953_(pos, !player.m_7500_(), player);
                                    } else {
                                        // Other blocks go straight into the inventory as one item
                                        // of the block, or are dropped at the player if the
                                        // inventory is full, and are then removed without world
                                        // drops so no duplicate appears.
                                        ItemStack stack = new ItemStack(state.m_60734_());
                                        if(!player.m_36356_(stack)) {
                                            player.m_36176_(stack, false);
                                        }
                                        level.m_46953_(pos, false, player);
                                    }
                                } else {
                                    level.m_46953_(pos, true, player);
                                }
                                // The post-grief event fires after removal and before items are
                                // collected, so listeners see the block already gone.
                                MinecraftForge.EVENT_BUS.post(new SkillGriefEvent.Post(entity, instance, pos));
                                // Collects item entities within a box 2 blocks wide centred on the
                                // broken block: items that fit in the inventory are removed, and
                                // the rest are tagged with the player's UUID.
                                for(ItemEntity item : player.f_19853_.m_45976_(ItemEntity.class, AABB.m_165882_(Vec3.m_82512_(pos), 2D, 2D, 2D))) {
                                    if(player.m_36356_(item.m_32055_()))
                                        item.m_146870_();
                                    else {
                                        item.m_32052_(player.m_20148_());
                                    }
                                }
                                player.m_21011_(InteractionHand.MAIN_HAND, true);
                                // Break sound and particles play at the block; the cast to
                                // ServerLevel assumes this runs on the server side.
                                level.m_5594_(player, pos, SoundEvents.f_12018_, SoundSource.PLAYERS, 0.5F, 1.0F);
                                ((ServerLevel)level).m_8767_(ParticleTypes.f_123813_, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 10, 0.08, 0.08, 0.08, 0.1);
                            }
                        }
                    }
                }
            }
        }
    }
}
