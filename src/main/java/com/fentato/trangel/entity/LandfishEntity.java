/*
 * A tamable fish mob that switches between walking and swimming as it leaves or enters water. It
 * keeps four synced integers: a one-shot animation id, an evolution step, a variant id and a
 * moisture level. Each server tick it drains moisture while dry, refills it in water, and runs a
 * swim timer that shouldEnterWater and shouldLeaveWater compare against fixed limits. Player
 * interaction covers healing, breeding, growth, refilling moisture with an item, taming and giving
 * commands. Two GeckoLib controllers play a looping body animation alongside the one-shot
 * animation that gameplay code sets and the tick clears.
 */
package com.fentato.trangel.entity;

import com.fentato.trangel.init.TrangelModEntities;
import com.github.manasmods.tensura.api.entity.ai.FindWaterGoal;
import com.github.manasmods.tensura.api.entity.ai.LeaveWaterGoal;
import com.github.manasmods.tensura.api.entity.ai.SemiAquaticFollowOwnerGoal;
import com.github.manasmods.tensura.api.entity.ai.SemiAquaticRandomSwimmingGoal;
import com.github.manasmods.tensura.api.entity.controller.AquaticMoveController;
import com.github.manasmods.tensura.api.entity.navigator.SemiAquaticNavigator;
import com.github.manasmods.tensura.api.entity.subclass.IFollower;
import com.github.manasmods.tensura.api.entity.subclass.IRanking;
import com.github.manasmods.tensura.api.entity.subclass.ISemiAquatic;
import com.github.manasmods.tensura.config.SpawnRateConfig;
import com.github.manasmods.tensura.data.TensuraTags;
import com.github.manasmods.tensura.entity.template.TensuraTamableEntity;
import com.github.manasmods.tensura.entity.variant.LandfishVariant;
import com.github.manasmods.tensura.item.food.HealingPotionItem;
import com.github.manasmods.tensura.registry.sound.TensuraSoundEvents;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.target.NonTameRandomTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Dolphin;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fluids.FluidType;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.ILoopType;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class LandfishEntity extends TensuraTamableEntity implements IAnimatable, ISemiAquatic, IFollower, IRanking {
    /**
     * Synced id of the one-shot animation: 0 none, 1 slap (set after a landed hit), 2 eat, 3 jump;
     * the tick resets it to 0 once getAnimationTick ticks have passed.
     */
    private static final EntityDataAccessor<Integer> MISC_ANIMATION;
    /**
     * Step count raised one at a time by evolve up to getMaxEvolutionState, saved as "EvoState".
     */
    private static final EntityDataAccessor<Integer> EVOLUTION_STATE;
    /**
     * Variant id, masked to its low 8 bits by setVariant and again by getVariant.
     */
    private static final EntityDataAccessor<Integer> DATA_ID_TYPE_VARIANT;
    /**
     * Moisture starts and refills at 3000, loses 1 per dry server tick when needWater holds, and
     * at 0 or below the fish takes damage every tick.
     */
    private static final EntityDataAccessor<Integer> MOISTNESS_LEVEL;

    /**
     * Counts ticks of the current one-shot animation on each side separately; it is neither synced
     * nor saved.
     */
    public int miscAnimationTicks;
    public float prevSwimProgress;
    /**
     * Moves by 1 per tick between 0 and 5, up while in water and down on land; prevSwimProgress
     * keeps the value from the start of the tick.
     */
    public float swimProgress;
    /**
     * Counts up 1 per server tick in water and down 1 out of it, with no bound; above 600 the fish
     * wants to leave water, at -1000 or below it may re-enter.
     */
    private int swimTimer;
    /**
     * Records which controller pair is installed so the tick only rebuilds them when the fish's
     * water state actually changes.
     */
    private boolean isLandNavigator;
    @Nullable
    private UUID lastLightningBoltUUID;
    private final AnimationFactory factory;

    /**
     * The swim timer starts at -1000 so a new fish already meets the re-entry limit in
     * shouldEnterWater.
     */
    public LandfishEntity(EntityType<? extends LandfishEntity> entityType, Level level) {
        super(entityType, level);
        this.miscAnimationTicks = 0;
        this.swimTimer = -1000;
        this.factory = GeckoLibUtil.createFactory(this);
        this.m_21441_(BlockPathTypes.WATER, 0.0F);
        this.m_21441_(BlockPathTypes.WATER_BORDER, 0.0F);
        // Starts with the water controller; if the fish begins out of water, the first tick swaps
        // in the land pair.
        this.switchNavigator(false);
        this.f_19793_ = 1.0F;
        this.f_21364_ = 5;
    }

    public static AttributeSupplier setAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22281_, 6.0D).m_22268_(Attributes.f_22276_, 16.0D).m_22268_(Attributes.f_22279_, 0.20000000298023224D).m_22268_(Attributes.f_22277_, 32.0D).m_22268_(Attributes.f_22278_, 0.009999999776482582D).m_22265_();
    }

    /**
     * Goals with a lower number run first: sitting beats everything, and breeding and following
     * the owner rank above attacking and water seeking. The second selector holds the target
     * goals.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(1, new BreedGoal(this, 1.2D));
        this.f_21345_.m_25352_(2, new SemiAquaticFollowOwnerGoal(this, 1.5D, 10.0F, 5.0F, false, false));
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.5D, false));
        this.f_21345_.m_25352_(4, new FindWaterGoal(this));
        this.f_21345_.m_25352_(5, new LeaveWaterGoal(this));
        this.f_21345_.m_25352_(6, new TemptGoal(this, 1.2D, Ingredient.m_204132_(TensuraTags.Items.FISHES), false));
        this.f_21345_.m_25352_(7, new SemiAquaticRandomSwimmingGoal(this, 1.2D, 30));
        this.f_21345_.m_25352_(8, new TensuraTamableEntity.WanderAroundPosGoal(this, 60, 1.0D, 10, 7));
        this.f_21345_.m_25352_(9, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21346_.m_25352_(1, new TensuraTamableEntity.TensuraOwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new TensuraTamableEntity.TensuraOwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(3, (new TensuraTamableEntity.TensuraHurtByTargetGoal(this)).m_26044_());
        // NonTameRandomTargetGoal lets only an untamed fish pick dolphins or guardians as targets
        // by itself.
        this.f_21346_.m_25352_(4, new NonTameRandomTargetGoal(this, Dolphin.class, false, null));
        this.f_21346_.m_25352_(5, new NonTameRandomTargetGoal(this, Guardian.class, false, null));
        this.f_21346_.m_25352_(7, new ResetUniversalAngerTargetGoal(this, true));
    }

    // Swaps between walking and swimming movement/navigation.
    private void switchNavigator(boolean onLand) {
        if (onLand) {
            this.f_21342_ = new MoveControl(this);
            this.f_21344_ = new GroundPathNavigation(this, this.f_19853_);
            this.isLandNavigator = true;
        } else {
            this.f_21342_ = new AquaticMoveController(this, 1.1F);
            this.f_21344_ = new SemiAquaticNavigator(this, this.f_19853_);
            this.isLandNavigator = false;
        }
    }

    /**
     * Defaults mean: no one-shot animation, base evolution step, variant id 0 and full moisture of
     * 3000.
     */
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(MISC_ANIMATION, 0);
        this.f_19804_.m_135372_(EVOLUTION_STATE, 0);
        this.f_19804_.m_135372_(DATA_ID_TYPE_VARIANT, 0);
        this.f_19804_.m_135372_(MOISTNESS_LEVEL, 3000);
    }

    /**
     * The swim timer is saved but not synced; miscAnimationTicks and the last lightning bolt are
     * not saved at all.
     */
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("MiscAnimation", this.getMiscAnimation());
        compound.m_128405_("EvoState", this.getCurrentEvolutionState());
        compound.m_128405_("Variant", this.getTypeVariant());
        compound.m_128405_("SwimTimer", this.swimTimer);
        compound.m_128405_("Moistness", this.getMoistnessLevel());
    }

    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.f_19804_.m_135381_(MISC_ANIMATION, compound.m_128451_("MiscAnimation"));
        this.setCurrentEvolutionState(compound.m_128451_("EvoState"));
        // Written straight to the synced data, so a loaded variant skips the 8-bit mask that
        // setVariant applies.
        this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, compound.m_128451_("Variant"));
        this.swimTimer = compound.m_128451_("SwimTimer");
        // A loaded moisture of 0 or less makes the fish take damage on its first dry tick.
        this.setMoistnessLevel(compound.m_128451_("Moistness"));
    }

    public int getMiscAnimation() {
        return this.f_19804_.m_135370_(MISC_ANIMATION);
    }

    public void setMiscAnimation(int animation) {
        this.f_19804_.m_135381_(MISC_ANIMATION, animation);
    }

    public LandfishVariant getVariant() {
        return LandfishVariant.byId(this.getTypeVariant() & 255);
    }

    private int getTypeVariant() {
        return this.f_19804_.m_135370_(DATA_ID_TYPE_VARIANT);
    }

    public void setVariant(LandfishVariant variant) {
        this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, variant.getId() & 255);
    }

    public int getMoistnessLevel() {
        return this.f_19804_.m_135370_(MOISTNESS_LEVEL);
    }

    public void setMoistnessLevel(int moistnessLevel) {
        this.f_19804_.m_135381_(MOISTNESS_LEVEL, moistnessLevel);
    }

    /**
     * Thirst wins over fighting: at moisture 300 or below, unless m_21827_ holds (the same flag
     * shouldStopMoving reports), the target is dropped and the answer is true whatever the timer
     * says. Otherwise the fish enters only if it doesn't want to leave and the timer has fallen to
     * -1000 or below.
     */
    public boolean shouldEnterWater() {
        if (this.getMoistnessLevel() <= 300 && !this.m_21827_()) {
            if (this.m_5448_() != null) {
                this.m_6710_(null);
            }

            return true;
        } else {
            return !this.shouldLeaveWater() && this.swimTimer <= -1000;
        }
    }

    /**
     * A target that is out of water pulls the fish out. Otherwise it leaves after more than 600
     * net ticks in water; from the starting -1000 that takes 1601 ticks.
     */
    public boolean shouldLeaveWater() {
        if (this.m_5448_() != null && !this.m_5448_().m_20069_()) {
            return true;
        } else {
            return this.swimTimer > 600;
        }
    }

    public boolean shouldStopMoving() {
        return this.m_21827_();
    }

    public int getWaterSearchRange() {
        return 45;
    }

    /**
     * True for every fluid except Forge water, so only water leaves the fish unpushed.
     */
    public boolean isPushedByFluid(FluidType type) {
        return type != ForgeMod.WATER_TYPE.get();
    }

    public boolean m_6914_(LevelReader worldIn) {
        return worldIn.m_45784_(this);
    }

    /**
     * Same test as isPushedByFluid: the fish can drown in any fluid other than water.
     */
    public boolean canDrownInFluidType(FluidType type) {
        return type != ForgeMod.WATER_TYPE.get();
    }

    public boolean shouldFollow() {
        // The moisture limit overlaps shouldEnterWater: at exactly 300 both that method and this
        // one return true.
        return !this.m_21827_() && !this.isWandering() && (this.m_5448_() == null || !this.m_5448_().m_6084_()) && this.getMoistnessLevel() >= 300;
    }

    /**
     * The slap animation only replaces "no animation", so an eat or jump already playing isn't cut
     * off.
     */
    public boolean m_7327_(Entity entity) {
        boolean hit = super.m_7327_(entity);
        if (hit) {
            if (this.getMiscAnimation() == 0) {
                this.setMiscAnimation(1);
            }

            // Only when m_188503_(4) returns 1 (one roll in four), and only for living targets: an
            // Elder Guardian variant gives one effect for 400 ticks, a Puffer another for 100
            // ticks, both at amplifier 1; other variants add nothing.
            if (this.m_217043_().m_188503_(4) == 1 && entity instanceof LivingEntity target) {
                switch (this.getVariant()) {
                    case ELDER_GUARDIAN:
                        target.m_147207_(new MobEffectInstance(MobEffects.f_19599_, 400, 1, false, false, true), this);
                        break;
                    case PUFFER:
                        target.m_147207_(new MobEffectInstance(MobEffects.f_19614_, 100, 1, false, false, true), this);
                        break;
                    default:
                        break;
                }
            }
        }

        return hit;
    }

    public int getCurrentEvolutionState() {
        return this.f_19804_.m_135370_(EVOLUTION_STATE);
    }

    public void setCurrentEvolutionState(int state) {
        this.f_19804_.m_135381_(EVOLUTION_STATE, state);
    }

    /**
     * At the maximum state nothing changes; each accepted step also turns a Guardian variant into
     * an Elder Guardian.
     */
    public void evolve() {
        int current = this.getCurrentEvolutionState();
        if (current < this.getMaxEvolutionState()) {
            this.setCurrentEvolutionState(current + 1);
            if (this.getVariant().equals(LandfishVariant.GUARDIAN)) {
                this.setVariant(LandfishVariant.ELDER_GUARDIAN);
            }
        }
    }

    /**
     * Only the Guardian variant reacts. The bolt's UUID is stored so repeated calls for the same
     * bolt cannot stack the bonus.
     */
    public void m_8038_(ServerLevel level, LightningBolt lightning) {
        if (this.getVariant().equals(LandfishVariant.GUARDIAN)) {
            UUID uuid = lightning.m_20148_();
            // Only react once per lightning bolt
            if (!uuid.equals(this.lastLightningBoltUUID)) {
                this.setVariant(LandfishVariant.ELDER_GUARDIAN);
                AttributeInstance health = this.m_21051_(Attributes.f_22276_);
                if (health != null) {
                    // Raises the base value of the attribute by 10, for example 20 to 30, then
                    // heals by m_21233_ so the fish starts full.
                    health.m_22100_(health.m_22115_() + 10.0D);
                }

                this.m_5634_(this.m_21233_());
                this.lastLightningBoltUUID = uuid;
                this.m_5496_(SoundEvents.f_11880_, 2.0F, 1.0F);
            }
        }

    }

    // Variants with id 5 and above, or any fish with water breathing, never dry out.
    private boolean needWater() {
        return this.getVariant().getId() >= 5 ? false : !this.m_21023_(MobEffects.f_19608_);
    }

    /**
     * Order matters: the controllers are swapped before swimProgress moves, so the fish travels
     * with the right controller on the same tick its water state changes.
     */
    public void m_8119_() {
        super.m_8119_();
        this.prevSwimProgress = this.swimProgress;
        boolean ground = !this.m_20072_();
        if (!ground && this.isLandNavigator) {
            this.switchNavigator(false);
        }

        if (ground && !this.isLandNavigator) {
            this.switchNavigator(true);
        }

        if (ground && this.swimProgress > 0.0F) {
            --this.swimProgress;
        }

        if (!ground && this.swimProgress < 5.0F) {
            ++this.swimProgress;
        }

        // Moisture and the swim timer change only on the server; the client gets moisture through
        // the synced data.
        if (!this.f_19853_.f_46443_) {
            if (this.m_20071_()) {
                // When needWater is false and m_20071_ doesn't hold, moisture stays where it is.
                this.setMoistnessLevel(3000);
            } else if (this.needWater()) {
                this.setMoistnessLevel(this.getMoistnessLevel() - 1);
                // There is no lower clamp, so moisture keeps falling: from 3000 a dry fish reaches
                // 0 after 3000 ticks, then takes 1 damage on every further dry tick.
                if (this.getMoistnessLevel() <= 0) {
                    this.m_6469_(DamageSource.f_19324_, 1.0F);
                }
            }

            if (this.m_20069_()) {
                // Long stays pile up: 5000 ticks on land from -1000 leave -6000, and climbing past
                // 600 would then take 6601 ticks in water.
                ++this.swimTimer;
            } else {
                --this.swimTimer;
            }
        } else if (this.m_20069_() && this.m_20184_().m_82556_() > 0.01) {
            // Client-side swim trail particles
            Vec3 vec3 = this.m_20252_(0.0F);
            // Converts m_146908_ from degrees to radians; the two trig results scaled by 0.3 place
            // the mirrored streams 0.3 to each side of the body.
            float offsetX = Mth.m_14089_(this.m_146908_() * ((float)Math.PI / 180F)) * 0.3F;
            float offsetZ = Mth.m_14031_(this.m_146908_() * ((float)Math.PI / 180F)) * 0.3F;
            // Random length factor: with m_188501_ in [0,1) it lies between 0.5 and 1.2, pushing
            // the spawn point back along vec3.
            float scale = 1.2F - this.f_19796_.m_188501_() * 0.7F;

            // Two passes, each spawning one particle to the left and one to the right: four
            // particles per tick.
            for(int i = 0; i < 2; ++i) {
                this.f_19853_.m_7106_(ParticleTypes.f_123776_, this.m_20185_() - vec3.f_82479_ * scale + offsetX, this.m_20186_() - vec3.f_82480_, this.m_20189_() - vec3.f_82481_ * scale + offsetZ, 0.0D, 0.0D, 0.0D);
                this.f_19853_.m_7106_(ParticleTypes.f_123776_, this.m_20185_() - vec3.f_82479_ * scale - offsetX, this.m_20186_() - vec3.f_82480_, this.m_20189_() - vec3.f_82481_ * scale - offsetZ, 0.0D, 0.0D, 0.0D);
            }
        }

        // Runs on both sides because the id is synced; when the server clears it, clients see it
        // cleared too. Example: a slap (id 1) clears after 9 ticks.
        if (this.getMiscAnimation() != 0) {
            ++this.miscAnimationTicks;
            if (this.miscAnimationTicks >= this.getAnimationTick(this.getMiscAnimation())) {
                this.setMiscAnimation(0);
                this.miscAnimationTicks = 0;
            }
        }

    }

    // Length in ticks of each misc animation
    private int getAnimationTick(int miscAnimation) {
        // Any other id, including 3 for the jump, lasts 10 ticks.
        return switch (miscAnimation) {
            case 1 -> 9;
            case 2 -> 31;
            default -> 10;
        };
    }

    /**
     * In water, when m_6142_ holds, the fish moves itself: it accelerates by m_6113_, moves, and
     * keeps 90% of its velocity each tick (1.0, then 0.9, then 0.81). In every other case the
     * parent's travel runs.
     */
    public void m_7023_(Vec3 travelVector) {
        if (this.m_6142_() && this.m_20069_()) {
            this.m_19920_(this.m_6113_(), travelVector);
            this.m_6478_(MoverType.SELF, this.m_20184_());
            this.m_20256_(this.m_20184_().m_82490_(0.9));
            if (this.m_5448_() == null) {
                // With no target, 0.005 is taken off the vertical velocity every tick, so an idle
                // fish slowly sinks.
                this.m_20256_(this.m_20184_().m_82520_(0.0D, -0.005, 0.0D));
            }
        } else {
            super.m_7023_(travelVector);
        }

    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_11758_;
    }

    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_11761_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_11759_;
    }

    /**
     * Plays the jump animation (id 3) on this parent after the parent's breeding logic.
     */
    public void m_27563_(ServerLevel level, Animal mate) {
        super.m_27563_(level, mate);
        this.setMiscAnimation(3);
    }

    /**
     * Returns null when the entity type cannot create a fish. The owner UUID is copied only from
     * this parent, and m_7105_(true) is set on the young only if there is one.
     */
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        LandfishEntity fish = TrangelModEntities.LANDFISH.get().m_20615_(level);
        if (fish == null) {
            return null;
        } else {
            UUID uuid = this.m_21805_();
            if (uuid != null) {
                fish.m_21816_(uuid);
                fish.m_7105_(true);
            }

            // m_188503_(9) splits into thirds: 0–2 keeps this parent's variant, 3–5 takes the
            // other parent's, 6–8 rolls a biome-based variant. If the other parent isn't a
            // Landfish, 3–5 also roll, giving two chances in three of a random variant.
            int roll = this.f_19796_.m_188503_(9);
            LandfishVariant variant;
            if (roll < 3) {
                variant = this.getVariant();
            } else if (roll < 6 && otherParent instanceof LandfishEntity entity) {
                variant = entity.getVariant();
            } else {
                variant = this.randomVariant(level);
            }

            fish.setVariant(variant);
            return fish;
        }
    }

    /**
     * Breeding food is the cooked-fish tag; taming uses the separate fish tag further down.
     */
    public boolean m_6898_(ItemStack stack) {
        return stack.m_204117_(TensuraTags.Items.COOKED_FISHES);
    }

    /**
     * The checks run in order: healing potions go to the parent; food heals a hurt fish, else
     * breeds an adult with age 0 on the server, else ages a baby. A full-health fish that matches
     * neither food case falls through to the later checks.
     */
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        if (itemstack.m_41720_() instanceof HealingPotionItem) {
            return super.m_6071_(player, hand);
        } else if (this.m_6898_(itemstack)) {
            // Healing by 3 comes first, so a hurt fish never breeds or grows from food.
            if (this.m_21223_() < this.m_21233_()) {
                if (!player.m_7500_()) {
                    itemstack.m_41774_(1);
                }

                this.m_5634_(3.0F);
                this.setMiscAnimation(2);
                this.m_9236_().m_6269_(null, this, TensuraSoundEvents.EATING.get(), SoundSource.NEUTRAL, 1.0F, 1.0F);
                return InteractionResult.SUCCESS;
            } else {
                int age = this.m_146764_();
                if (!this.f_19853_.f_46443_ && age == 0 && this.m_5957_()) {
                    this.m_142075_(player, hand, itemstack);
                    this.m_27595_(player);
                    this.setMiscAnimation(1);
                    return InteractionResult.SUCCESS;
                } else if (this.m_6162_()) {
                    this.m_142075_(player, hand, itemstack);
                    // Passing -age to m_216967_ scales the growth step by how far the baby still is
                    // from adulthood.
                    this.m_146740_(this.m_216967_(-age), true);
                    this.setMiscAnimation(2);
                    this.m_9236_().m_6269_(player, this, TensuraSoundEvents.EATING.get(), SoundSource.NEUTRAL, 1.0F, 1.0F);
                    return InteractionResult.m_19078_(this.f_19853_.f_46443_);
                }
            }
        } else if (itemstack.m_150930_(Items.f_42447_)) {
            if (!player.m_7500_()) {
                itemstack.m_41774_(1);
            }

            if (this.m_21223_() < this.m_21233_()) {
                this.m_5634_(2.0F);
            }

            this.setMoistnessLevel(3000);
            this.setMiscAnimation(3);
            if (this.f_19796_.m_188503_(5) == 0) {
                this.m_9236_().m_6269_(null, this, SoundEvents.f_12018_, SoundSource.NEUTRAL, 1.0F, 1.0F);
            } else {
                ItemStack stack = new ItemStack(Items.f_42446_);
                if (!player.m_36356_(stack)) {
                    player.m_36176_(stack, false);
                }

                this.m_9236_().m_6269_(null, this, SoundEvents.f_11911_, SoundSource.NEUTRAL, 1.0F, 1.0F);
            }

            return InteractionResult.SUCCESS;
        }

        // The client only predicts: it answers CONSUME for the owner, a tamed fish, or a held
        // fish-tagged item, and the server makes the real decision.
        if (this.f_19853_.f_46443_) {
            boolean consume = this.m_21830_(player) || this.m_21824_() || itemstack.m_204117_(TensuraTags.Items.FISHES);
            return consume ? InteractionResult.CONSUME : InteractionResult.PASS;
        } else if (this.m_21824_()) {
            // A tamed fish takes a command only when the parent didn't consume the click, the
            // clicker is its owner, and it is not a baby.
            if (!super.m_6071_(player, hand).m_19077_() && this.m_21830_(player) && !this.m_6162_()) {
                this.commanding(player);
                return InteractionResult.SUCCESS;
            } else {
                return InteractionResult.PASS;
            }
        } else if (itemstack.m_204117_(TensuraTags.Items.FISHES)) {
            if (!player.m_7500_()) {
                itemstack.m_41774_(1);
            }

            // The item is used on every attempt; taming needs a one-in-three roll and onAnimalTame
            // returning false. The fish then drops its path and target, m_21839_(true) is set, and
            // entity event 7 is broadcast; a failed attempt broadcasts event 6.
            if (this.f_19796_.m_188503_(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                this.setMiscAnimation(3);
                this.m_21828_(player);
                this.f_21344_.m_26573_();
                this.m_6710_(null);
                this.m_21839_(true);
                this.f_19853_.m_7605_(this, (byte)7);
            } else {
                this.f_19853_.m_7605_(this, (byte)6);
            }

            return InteractionResult.SUCCESS;
        } else {
            return super.m_6071_(player, hand);
        }
    }

    public static boolean checkLandfishSpawnRules(EntityType<LandfishEntity> fish, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // Spawn height must be within 13 blocks at or below the sea level: for a sea level of 63,
        // only y 50 to 63 pass.
        // The fluid below must carry the water tag and the block above must be Blocks.f_49990_.
        int seaLevel = level.m_5736_();
        int minY = seaLevel - 13;
        return pos.m_123342_() >= minY && pos.m_123342_() <= seaLevel && level.m_6425_(pos.m_7495_()).m_205070_(FluidTags.f_13131_) && level.m_8055_(pos.m_7494_()).m_60713_(Blocks.f_49990_);
    }

    public boolean m_5545_(LevelAccessor level, MobSpawnType spawnReason) {
        // The config roll comes first, so the parent's check runs only after the roll succeeds.
        return SpawnRateConfig.rollSpawn(SpawnRateConfig.INSTANCE.landfishSpawnRate.get(), this.m_217043_(), spawnReason) && super.m_5545_(level, spawnReason);
    }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // The variant is set before the parent's spawn setup runs.
        this.setVariant(this.randomVariant(level));
        return super.m_6518_(level, difficulty, reason, spawnData, dataTag);
    }

    // The biome decides how many variants are available.
    private LandfishVariant randomVariant(ServerLevelAccessor level) {
        if (level.m_204166_(this.m_20183_()).m_203656_(BiomeTags.f_207602_)) {
            return LandfishVariant.byId(this.m_217043_().m_188503_(8));
        } else {
            return level.m_204166_(this.m_20183_()).m_203656_(BiomeTags.f_207603_) ? LandfishVariant.byId(this.m_217043_().m_188503_(7)) : LandfishVariant.byId(this.m_217043_().m_188503_(5));
        }
    }

    /**
     * Moving picks swim, hurt walk or walk; standing still picks idle swim, stay when m_21825_
     * holds, hurt idle or idle. "Hurt" means health under a quarter of m_21233_, for example below
     * 5 of 20.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            if (this.isInFluidType()) {
                event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.landfish.swim", ILoopType.EDefaultLoopTypes.LOOP));
            } else if (this.m_21223_() < this.m_21233_() / 4.0F) {
                event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.landfish.walk_hurt", ILoopType.EDefaultLoopTypes.LOOP));
            } else {
                event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.landfish.walk", ILoopType.EDefaultLoopTypes.LOOP));
            }
        } else if (this.isInFluidType()) {
            event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.landfish.idle_swim", ILoopType.EDefaultLoopTypes.LOOP));
        } else if (this.m_21825_()) {
            event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.landfish.stay", ILoopType.EDefaultLoopTypes.LOOP));
        } else if (this.m_21223_() < this.m_21233_() / 4.0F) {
            event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.landfish.idle_hurt", ILoopType.EDefaultLoopTypes.LOOP));
        } else {
            event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.landfish.idle", ILoopType.EDefaultLoopTypes.LOOP));
        }

        return PlayState.CONTINUE;
    }

    /**
     * Starts a new clip only once the last one has stopped; markNeedsReload lets the same one-shot
     * play again. Id 0 sets nothing, and eating is skipped while m_21825_ holds.
     */
    private <E extends IAnimatable> PlayState miscPredicate(AnimationEvent<E> event) {
        if (event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            event.getController().markNeedsReload();
            if (this.getMiscAnimation() == 1) {
                event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.landfish.slap", ILoopType.EDefaultLoopTypes.PLAY_ONCE));
            } else if (this.getMiscAnimation() == 2 && !this.m_21825_()) {
                event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.landfish.eat", ILoopType.EDefaultLoopTypes.PLAY_ONCE));
            } else if (this.getMiscAnimation() == 3) {
                event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.landfish.jump", ILoopType.EDefaultLoopTypes.PLAY_ONCE));
            }
        }

        return PlayState.CONTINUE;
    }

    /**
     * Both controllers run side by side with no blend time, so the one-shot plays over the looping
     * body animation.
     */
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController(this, "controller", 0.0F, this::predicate));
        data.addAnimationController(new AnimationController(this, "miscController", 0.0F, this::miscPredicate));
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }

    /**
     * These members report 0 or null and ignore every write, so nothing they would hold is ever
     * stored.
     */
    public int m_6784_() {
        return 0;
    }

    public void m_7870_(int air) {
    }

    @org.jetbrains.annotations.Nullable
    public UUID m_6120_() {
        return null;
    }

    public void m_6925_(@org.jetbrains.annotations.Nullable UUID uuid) {
    }

    public void m_6825_() {
    }

    static {
        // All four accessors are integers registered in one fixed order, shared by both server and
        // client.
        MISC_ANIMATION = SynchedEntityData.m_135353_(com.github.manasmods.tensura.entity.LandfishEntity.class, EntityDataSerializers.f_135028_);
        EVOLUTION_STATE = SynchedEntityData.m_135353_(com.github.manasmods.tensura.entity.LandfishEntity.class, EntityDataSerializers.f_135028_);
        DATA_ID_TYPE_VARIANT = SynchedEntityData.m_135353_(com.github.manasmods.tensura.entity.LandfishEntity.class, EntityDataSerializers.f_135028_);
        MOISTNESS_LEVEL = SynchedEntityData.m_135353_(com.github.manasmods.tensura.entity.LandfishEntity.class, EntityDataSerializers.f_135028_);
    }
}
