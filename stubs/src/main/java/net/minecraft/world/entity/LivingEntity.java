// Stand-in for Minecraft 1.19.2's LivingEntity (with Forge's event hooks), written from this project's callers.
package net.minecraft.world.entity;

import com.github.manasmods.manascore.attribute.ManasCoreAttributes;
import com.github.manasmods.tensura.registry.attribute.TensuraAttributeRegistry;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import standin.Host;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private LivingEntity lastHurtByMob;
    public int f_20919_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = Host.ATTRIBUTES.get(type);
        attributes = new AttributeMap(supplier != null ? supplier : this instanceof Player ? Player.m_36340_().m_22265_() : m_21183_().m_22265_());
        health = m_21233_();
    }

    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_)
                .m_22266_(Attributes.f_22284_).m_22266_(ForgeMod.SWIM_SPEED.get()).m_22266_(ManasCoreAttributes.JUMP_POWER.get())
                .m_22266_(ManasCoreAttributes.CRIT_MULTIPLIER.get()).m_22266_(TensuraAttributeRegistry.MAX_MAGICULE.get())
                .m_22266_(TensuraAttributeRegistry.MAX_AURA.get()).m_22266_(TensuraAttributeRegistry.MAX_SPIRITUAL_HEALTH.get())
                .m_22266_(TensuraAttributeRegistry.BARRIER.get());
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        // Only health is saved; Minecraft also saves active effects, attributes and hurt state, so
        // effects here are lost across a save and load.
        tag.m_128347_("Health", health);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Health")) health = (float) tag.m_128459_("Health");
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.m_22146_(attribute);
    }

    public double m_21133_(Attribute attribute) {
        return attributes.m_22181_(attribute);
    }

    public double m_21172_(Attribute attribute) {
        return attributes.m_22185_(attribute);
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, m_21233_()));
    }

    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    public boolean m_21224_() {
        return health <= 0.0F;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0.0F;
    }

    public void m_5634_(float amount) {
        LivingHealEvent event = new LivingHealEvent(this, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        if (event.getAmount() > 0.0F && health > 0.0F) m_21153_(health + event.getAmount());
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Unlike Minecraft, there is no armour, enchantment or absorption reduction, no cooldown
        // between hits and no knockback; the amount left after LivingDamageEvent goes straight to
        // health.
        if (f_19853_.f_46443_ || m_21224_() || m_6673_(source)) return false;
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt) || hurt.getAmount() <= 0.0F) return false;
        LivingDamageEvent damage = new LivingDamageEvent(this, source, hurt.getAmount());
        if (MinecraftForge.EVENT_BUS.post(damage)) return false;
        if (source.m_7639_() instanceof LivingEntity attacker) lastHurtByMob = attacker;
        m_21153_(health - damage.getAmount());
        // m_6667_ is empty here, so no LivingDeathEvent is posted and nothing drops, unlike
        // Minecraft.
        if (m_21224_()) m_6667_(source);
        return true;
    }

    public void m_6667_(DamageSource source) {
    }

    public LivingEntity m_21188_() {
        return lastHurtByMob;
    }

    public boolean m_7327_(Entity target) {
        return false;
    }

    public boolean m_7292_(MobEffectInstance instance) {
        return m_147207_(instance, null);
    }

    /**
     * Unlike Forge, no MobEffectEvent.Applicable or Added is posted and m_21183_-style immunity
     * checks are skipped, so every effect is accepted.
     */
    public boolean m_147207_(MobEffectInstance instance, Entity source) {
        MobEffectInstance old = activeEffects.get(instance.m_19544_());
        if (old == null) {
            activeEffects.put(instance.m_19544_(), instance);
            instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
            return true;
        }
        int oldAmplifier = old.m_19564_();
        if (!old.m_19558_(instance)) return false;
        old.m_19544_().m_6386_(this, attributes, oldAmplifier);
        old.m_19544_().m_6385_(this, attributes, old.m_19564_());
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return activeEffects.get(effect);
    }

    public Collection<MobEffectInstance> m_21220_() {
        return activeEffects.values();
    }

    private void endEffect(MobEffectInstance instance) {
        activeEffects.remove(instance.m_19544_());
        instance.m_19544_().m_6386_(this, attributes, instance.m_19564_());
        m_7285_(instance);
    }

    protected void m_7285_(MobEffectInstance instance) {
    }

    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance instance = activeEffects.get(effect);
        if (instance == null || MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, effect))) return false;
        endEffect(instance);
        return true;
    }

    public boolean m_21219_() {
        boolean removed = false;
        for (MobEffectInstance instance : new ArrayList<>(activeEffects.values()))
            removed |= m_21195_(instance.m_19544_());
        return removed;
    }

    public boolean curePotionEffects(ItemStack curativeItem) {
        boolean removed = false;
        for (MobEffectInstance instance : new ArrayList<>(activeEffects.values()))
            if (instance.isCurativeItem(curativeItem)) removed |= m_21195_(instance.m_19544_());
        return removed;
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    /**
     * Swinging does nothing here; Minecraft starts the swing animation and syncs it.
     */
    public void m_21011_(InteractionHand hand, boolean updateSelf) {
    }

    public RandomSource m_217043_() {
        return f_19796_;
    }

    public boolean m_6162_() {
        return false;
    }

    public void m_217045_() {
    }

    public float m_6113_() {
        return (float) m_21133_(Attributes.f_22279_);
    }

    public boolean m_6142_() {
        return !f_19853_.f_46443_;
    }

    /**
     * No gravity, friction or fluid drag is applied, unlike Minecraft's travel.
     */
    public void m_7023_(Vec3 travelVector) {
        m_19920_(m_6113_(), travelVector);
        m_6478_(MoverType.SELF, m_20184_());
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_21224_()) {
            if (++f_20919_ >= 20) m_146870_();
            return;
        }
        // No AI step runs, and effects that expire end without a MobEffectEvent.Expired post,
        // unlike Forge.
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)) || f_19853_.f_46443_) return;
        for (MobEffectInstance instance : new ArrayList<>(activeEffects.values()))
            if (activeEffects.get(instance.m_19544_()) == instance && !instance.m_19552_(this, () -> { })) endEffect(instance);
    }
}
