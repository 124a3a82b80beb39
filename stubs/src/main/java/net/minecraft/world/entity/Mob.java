// Stand-in for Minecraft 1.19.2's Mob, written from this project's callers.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public abstract class Mob extends LivingEntity {
    /**
     * Goals added to these selectors are never run by this stub.
     */
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    protected MoveControl f_21342_;
    protected PathNavigation f_21344_;
    protected int f_21364_;
    private LivingEntity target;
    private boolean persistenceRequired;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        // Navigation is fixed to ground navigation and no move control is created; Minecraft
        // builds both in the constructor.
        f_21344_ = new GroundPathNavigation(this, level);
        m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0).m_22266_(Attributes.f_22282_);
    }

    protected void m_8099_() {
    }

    public PathNavigation m_21573_() {
        return f_21344_;
    }

    public LivingEntity m_5448_() {
        return target;
    }

    public void m_6710_(LivingEntity target) {
        this.target = target;
    }

    public void m_21557_(boolean noAi) {
    }

    public void m_21530_() {
        persistenceRequired = true;
    }

    public boolean m_21532_() {
        return persistenceRequired;
    }

    public boolean m_6785_(double distanceToClosestPlayer) {
        return true;
    }

    public int m_213860_() {
        return f_21364_;
    }

    public void m_21441_(BlockPathTypes type, float malus) {
    }

    public void m_8035_() {
    }

    public double m_6049_() {
        return 0.0;
    }

    @Override
    public boolean m_7327_(Entity target) {
        // Only the attack damage attribute is used; Minecraft adds enchantment damage, knockback
        // and fire aspect.
        return target.m_6469_(DamageSource.m_19370_(this), (float) m_21133_(Attributes.f_22281_));
    }

    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData spawnData, CompoundTag dataTag) {
        m_213945_(f_19796_, difficulty);
        return spawnData;
    }

    protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {
    }

    public boolean m_5545_(LevelAccessor level, MobSpawnType reason) {
        return true;
    }

    public boolean m_6914_(LevelReader level) {
        return level.m_45784_(this);
    }

    @Override
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        return m_6071_(player, hand);
    }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    protected SoundEvent m_7515_() {
        return null;
    }

    /**
     * Minecraft's default hurt and death sounds are the generic ones; the stub returns null.
     */
    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    protected SoundEvent m_5592_() {
        return null;
    }
}
