/*
 * Defines a humanoid NPC mob whose goals let it fight, eat, breed with its own kind, follow an
 * owner and wander, while it hunts chickens, cows, pigs, sheep, Bulldeer and any player. When its
 * first melee goal starts with a target set, it gains the beast transformation effect for 200
 * ticks, its f_22279_ base value rises from 0.15 to 0.4, and lightning sparks appear. m_7285_ puts
 * that base back to 0.15 when the same effect is passed to it. m_213583_ opens the NPC inventory
 * menu by sending a packet and then setting the server-side menu with the same EP value, and
 * handleEating heals, ages or breeds the mob depending on its state.
 */
package com.fentato.trangel.entity;

import com.fentato.trangel.init.TrangelModEntities;
import com.github.manasmods.tensura.api.entity.ai.CrossbowAttackGoal;
import com.github.manasmods.tensura.api.entity.ai.TamableFollowParentGoal;
import com.github.manasmods.tensura.api.entity.ai.WanderingFollowOwnerGoal;
import com.github.manasmods.tensura.api.entity.subclass.IRanking;
import com.github.manasmods.tensura.capability.ep.TensuraEPCapability;
import com.github.manasmods.tensura.client.particle.TensuraParticleHelper;
import com.github.manasmods.tensura.entity.BulldeerEntity;
import com.github.manasmods.tensura.entity.template.HumanoidNPCEntity;
import com.github.manasmods.tensura.entity.template.TensuraTamableEntity;
import com.github.manasmods.tensura.menu.HumanoidNPCMenu;
import com.github.manasmods.tensura.network.TensuraNetwork;
import com.github.manasmods.tensura.network.play2client.ClientboundNPCScreenOpenPacket;
import com.github.manasmods.tensura.registry.effects.TensuraMobEffects;
import com.github.manasmods.tensura.registry.items.TensuraToolItems;
import com.github.manasmods.tensura.registry.particle.TensuraParticles;
import com.github.manasmods.tensura.registry.sound.TensuraSoundEvents;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HasCustomInventoryScreen;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

/**
 * Several inherited hooks are overridden with fixed values or empty bodies, so the parent's
 * behaviour for them does not run here.
 */
public class OkamiEntity extends HumanoidNPCEntity implements IRanking, HasCustomInventoryScreen {
   public OkamiEntity(EntityType<? extends OkamiEntity> pEntityType, Level world) {
      super(pEntityType, world);
      this.f_19793_ = 1.0F;
      this.f_21364_ = 5;
      this.m_21557_(false);
      this.m_21530_();
   }

   /**
    * The spawn packet's contents are ignored; the mob is built from the registered OKAMI type and
    * the given level.
    */
   public OkamiEntity(PlayMessages.SpawnEntity packet, Level world) {
      this(TrangelModEntities.OKAMI.get(), world);
   }

   @Override
   protected void m_8099_() {
      super.m_8099_();
      this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, false) {
         // Returns this mob's m_20205_ squared plus the target's; with 0.6 for both it gives 0.36
         // + 0.6 = 0.96.
         protected double m_6639_(LivingEntity entity) {
            return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
         }
         
         @Override
         public void m_8056_() {
            // The transformation runs only when m_5448_ is non-null, and again on each later start
            // of this goal, refreshing the effect and the particles each time.
            super.m_8056_();
            if (this.f_25540_.m_5448_() != null) {
               applyBeastTransformationToOkami();
            }
         }
      });
      this.f_21346_.m_25352_(2, (new HurtByTargetGoal(this)).m_26044_());
      this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
      this.f_21345_.m_25352_(5, new FloatGoal(this));
      this.f_21345_.m_25352_(0, new FloatGoal(this));
      this.f_21345_.m_25352_(1, new SitWhenOrderedToGoal(this));
      this.f_21345_.m_25352_(2, new HumanoidNPCEntity.EatingItemGoal(this, (entity) -> this.shouldHeal(), 3.0F));
      // Crossbow, bow, spear and NPC melee goals all share priority 3.
      this.f_21345_.m_25352_(3, new CrossbowAttackGoal(this, 1.2D, 20.0F));
      this.f_21345_.m_25352_(3, new RangedBowAttackGoal(this, 1.0D, 20, 20.0F));
      this.f_21345_.m_25352_(3, new HumanoidNPCEntity.SpearTypeAttackGoal(this, 1.0D, 20, 20.0F));
      this.f_21345_.m_25352_(3, new HumanoidNPCEntity.NPCMeleeAttackGoal(this, this, 2.0D, true));
      this.f_21345_.m_25352_(4, new WanderingFollowOwnerGoal(this, 1.5D, 10.0F, 5.0F, false));
      this.f_21345_.m_25352_(5, new BreedGoal(this, 1.2D, OkamiEntity.class));
      this.f_21345_.m_25352_(6, new TamableFollowParentGoal(this, 1.5D));
      this.f_21345_.m_25352_(7, new TensuraTamableEntity.WanderAroundPosGoal(this));
      this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
      this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 6.0F));
      this.f_21346_.m_25352_(1, new TensuraTamableEntity.TensuraOwnerHurtByTargetGoal(this));
      this.f_21346_.m_25352_(2, new TensuraTamableEntity.TensuraOwnerHurtTargetGoal(this));
      this.f_21346_.m_25352_(3, (new TensuraTamableEntity.TensuraHurtByTargetGoal(this, OkamiEntity.class)).m_26044_());
      // The predicate is isAngryAt, which returns true for every candidate, so any player the goal
      // finds can become a target.
      this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, this::isAngryAt));
      // The four farm animals and Bulldeer all share priority 6.
      this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, Chicken.class, true));
      this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, Cow.class, true));
      this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, Pig.class, true));
      this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, Sheep.class, true));
      this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, BulldeerEntity.class, true));
      this.f_21346_.m_25352_(8, new ResetUniversalAngerTargetGoal(this, true));
   }

   // Any nearby player is a valid target
   private boolean isAngryAt(Object o) {
      return true;
   }

   public static void init() {
   }

    private void applyBeastTransformationToOkami() {
        // Apply a beast transformation effect to the Okami
        this.m_7292_(new MobEffectInstance(TensuraMobEffects.BEAST_TRANSFORMATION.get(), 200, 1, false, false, false));
        // Overwrites the base value that setAttributes set to 0.15; it stays at 0.4 until m_7285_
        // receives the transformation effect.
        this.m_21051_(Attributes.f_22279_).m_22100_(0.4);

        TensuraParticleHelper.spawnServerParticles(
            this.f_19853_,
            TensuraParticles.LIGHTNING_SPARK.get(),
            this.m_20185_(), // x-position
            this.m_20186_(), // y-position
            this.m_20189_(), // z-position
            55, // number of particles
            0.08, // spread X
            0.08, // spread Y
            0.08, // spread Z
            0.5, // speed
            true); // forcedDisplay
    }

    // The beast form's speed lasts only as long as its effect
    @Override
    protected void m_7285_(MobEffectInstance effect) {
        super.m_7285_(effect);
        // The effect is compared by identity with the registered instance; any other effect leaves
        // f_22279_ unchanged.
        if (effect.m_19544_() == TensuraMobEffects.BEAST_TRANSFORMATION.get()) {
            // 0.15000000596046448 is 0.15F widened to double, the same value setAttributes uses.
            this.m_21051_(Attributes.f_22279_).m_22100_(0.15000000596046448D);
        }
    }

   /**
    * Returns false for every distance.
    */
   public boolean m_6785_(double pDistanceToClosestPlayer) {
      return false;
   }

   @Override
   public double m_6049_() {
      // A fixed offset of -0.35, whatever the mob's state.
      return -0.35D;
   }

   public SoundEvent m_7975_(DamageSource pDamageSource) {
      // Looks the sound up in the Forge registry on each call; the one-argument ResourceLocation
      // uses the minecraft namespace.
      return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
   }

   public void m_213583_(Player pPlayer) {
      // All four conditions must hold; otherwise the call does nothing.
      if (this.inventory != null && this.m_21824_() && this.m_21830_(pPlayer) && pPlayer instanceof ServerPlayer serverPlayer) {
            serverPlayer.m_6915_();
            serverPlayer.m_9217_();
            // EP is read once so the packet and the server menu carry the same value.
            double EP = TensuraEPCapability.getEP(this);
            TensuraNetwork.INSTANCE.send(PacketDistributor.PLAYER.with(() -> {
               return serverPlayer;
            }), new ClientboundNPCScreenOpenPacket(serverPlayer.f_8940_, this.inventory.m_6643_(), this.m_19879_(), EP));
            serverPlayer.f_36096_ = new HumanoidNPCMenu(serverPlayer.f_8940_, serverPlayer.m_150109_(), this.inventory, this, EP);
            // The menu is assigned before the Forge open event is posted, so listeners see the new
            // menu.
            serverPlayer.m_143399_(serverPlayer.f_36096_);
            MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Open(serverPlayer, serverPlayer.f_36096_));
        }

   }

   /**
    * m_6784_ always returns 0 and m_7870_ discards its argument; m_6120_ and m_6925_ below do the
    * same for a UUID, returning null and ignoring input.
    */
   public int m_6784_() {
      return 0;
   }

   public void m_7870_(int p_30409_) {
   }

   @Nullable
   public UUID m_6120_() {
      return null;
   }

   public void m_6925_(@Nullable UUID p_28847_) {
   }

   private Level level() {
      return this.f_19853_;
   }

   public SoundEvent m_5592_() {
      return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
   }

   /**
    * Starts from Mob.m_21552_ and sets seven values; the 0.15 f_22279_ base here is the value
    * m_7285_ restores.
    */
   public static AttributeSupplier setAttributes() {
      return Mob.m_21552_().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22276_, 22.0D)
            .m_22268_(Attributes.f_22279_, 0.15000000596046448D).m_22268_(Attributes.f_22277_, 32.0D)
            .m_22268_(Attributes.f_22278_, 0.0D).m_22268_(ForgeMod.SWIM_SPEED.get(), 1.0D)
            .m_22268_(ForgeMod.ATTACK_RANGE.get(), 1.0D).m_22265_();
   }

   public void m_6825_() {
   }

   /**
    * Nothing happens unless m_6898_ accepts the stack; a stack that passes but matches none of the
    * three branches also falls through to PASS.
    */
   public InteractionResult handleEating(Player player, InteractionHand hand, ItemStack stack) {
      if (this.m_6898_(stack)) {
         // First branch: one item is taken unless m_7500_ is true, then m_8035_ heals 3 on top of
         // the parent's work.
         if (this.m_21223_() < this.m_21233_()) {
            if (!player.m_7500_()) {
               stack.m_41774_(1);
            }

            this.m_8035_();
            this.m_9236_().m_6269_(null, this, TensuraSoundEvents.EATING.get(), SoundSource.NEUTRAL, 1.0F, 1.0F);
            return InteractionResult.SUCCESS;
         } else if (this.m_6162_()) {
            this.m_142075_(player, hand, stack);
            this.m_146740_(this.m_216967_(-this.m_146764_()), true);
            this.m_9236_().m_6269_(player, this, TensuraSoundEvents.EATING.get(), SoundSource.NEUTRAL, 1.0F, 1.0F);
            // The result is taken from f_46443_ of the level, so it differs between the two sides.
            return InteractionResult.m_19078_(this.f_19853_.f_46443_);
         } else if (!this.m_6162_() && this.m_5957_()) {
            this.m_142075_(player, hand, stack);
            this.m_27595_(player);
            return InteractionResult.m_19078_(this.f_19853_.f_46443_);
         }

      }

      return InteractionResult.PASS;
   }

   public void m_6136_(boolean p_30447_) {
   }

   /**
    * Adds a fixed 3.0 heal after the parent's m_8035_; handleEating relies on this for its healing
    * branch.
    */
   public void m_8035_() {
      super.m_8035_();
      this.m_5634_(3.0F);
   }

   /**
    * The other parent is never read; the baby takes only this parent's m_21805_ UUID.
    */
   public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
      OkamiEntity baby = TrangelModEntities.OKAMI.get().m_20615_(pLevel);
      // Returns null when m_20615_ cannot create the entity.
      if (baby == null) {
         return null;
      } else {
         UUID uuid = this.m_21805_();
         // With a null UUID the baby is returned without m_21816_ or m_7105_ being called.
         if (uuid != null) {
            baby.m_21816_(uuid);
            baby.m_7105_(true);
         }

         return baby;
      }
   }

   protected void m_213945_(RandomSource pRandom, DifficultyInstance pDifficulty) {
      super.m_213945_(pRandom, pDifficulty);
      // Returns early when m_188501_ gives 0.5 or more, so equipment is added only on smaller
      // values.
      if (pRandom.m_188501_() >= 0.5F) {
         return;
      }
      int type = pRandom.m_188503_(3);
      ItemStack stack = new ItemStack(TensuraToolItems.GOBLIN_CLUB.get());
      // A type of 0 swaps the club for the sword; any other value keeps the club.
      if (type == 0) {
         stack = new ItemStack(TensuraToolItems.STONE_SHORT_SWORD.get());
      }
      // The same ItemStack object goes into MAINHAND and inventory slot 4, and m_6596_ is then
      // called on the inventory.
      this.m_8061_(EquipmentSlot.MAINHAND, stack);
      this.inventory.m_6836_(4, stack);
      this.inventory.m_6596_();
   }

   /**
    * Empty body: the target, weapon stack, projectile and velocity are ignored, as are the
    * arguments of the two empty overrides below.
    */
   @Override
   public void m_5811_(LivingEntity pTarget, ItemStack pRangedWeaponItemStack, Projectile pProjectile, float pProjectileEntityVelocity) {
   }

   @Override
   public void m_5847_() {
   }

   @Override
   public void m_6504_(LivingEntity pTarget, float pPullProgress) {
   }
}
