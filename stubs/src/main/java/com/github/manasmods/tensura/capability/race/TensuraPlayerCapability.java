// Stand-in for Tensura's TensuraPlayerCapability, written from this project's callers.
package com.github.manasmods.tensura.capability.race;

import com.github.manasmods.manascore.api.attribute.AttributeModifierHelper;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.manascore.attribute.ManasCoreAttributes;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.attribute.TensuraAttributeRegistry;
import com.github.manasmods.tensura.util.attribute.TensuraAttributeModifierIds;
import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.WeakHashMap;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

public class TensuraPlayerCapability implements ITensuraPlayerCapability {
    public static final Class<ITensuraPlayerCapability> CAPABILITY = ITensuraPlayerCapability.class;
    private static final Map<Player, TensuraPlayerCapability> DATA = new WeakHashMap<>();
    private final Player player;
    private final List<ResourceLocation> intrinsicSkills = new ArrayList<>();
    private double magicule, aura, baseMagicule, baseAura;
    private Race race;
    private boolean spiritualForm, heroEgg, trueDemonLord, trueHero;
    private int soulPoints;

    private TensuraPlayerCapability(Player player) { this.player = player; }

    private static TensuraPlayerCapability get(Player player) { return DATA.computeIfAbsent(player, TensuraPlayerCapability::new); }

    public static Optional<ITensuraPlayerCapability> getFrom(Player player) { return Optional.of(get(player)); }

    /**
     * Does nothing in this stub, so magicule, aura, race and the other fields never reach the
     * client, unlike Tensura, whose sync sends the player's capability data to the client.
     */
    public static void sync(Player player) {}

    public static boolean isTrueDemonLord(Player player) { return get(player).trueDemonLord; }

    public static boolean isTrueHero(Player player) { return get(player).trueHero; }

    public static double getMagicule(Player player) { return get(player).magicule; }

    public static void decreaseMagicule(Player player, double amount) { get(player).setMagicule(get(player).magicule - amount); }

    public static double getBaseMagicule(Player player) { return get(player).baseMagicule; }

    public static double getBaseEP(Player player) { return get(player).baseMagicule + get(player).baseAura; }

    public static Race getRace(Player player) { return get(player).race; }

    public static boolean isSpiritualForm(Player player) { return get(player).spiritualForm; }

    public static List<ResourceLocation> getIntrinsicList(Player player) { return get(player).intrinsicSkills; }

    public double getMagicule() { return magicule; }

    public void setMagicule(double magicule) {
        this.magicule = Math.max(0, Math.min(magicule, player.m_21133_(TensuraAttributeRegistry.MAX_MAGICULE.get())));
    }

    public double getAura() { return aura; }

    public void setAura(double aura) { this.aura = Math.max(0, Math.min(aura, player.m_21133_(TensuraAttributeRegistry.MAX_AURA.get()))); }

    public double getBaseMagicule() { return baseMagicule; }

    public void setBaseMagicule(double baseMagicule, Player player) {
        this.baseMagicule = baseMagicule;
        player.m_21051_(TensuraAttributeRegistry.MAX_MAGICULE.get()).m_22100_(baseMagicule);
    }

    public double getBaseAura() { return baseAura; }

    public void setBaseAura(double baseAura, Player player) {
        this.baseAura = baseAura;
        player.m_21051_(TensuraAttributeRegistry.MAX_AURA.get()).m_22100_(baseAura);
    }

    public Race getRace() { return race; }

    public void setRace(Player player, Race race, boolean resetStats) {
        this.race = race;
        if (resetStats) {
            setBaseMagicule(roll(race.getBaseMagiculeRange()), player);
            setBaseAura(roll(race.getBaseAuraRange()), player);
            setMagicule(baseMagicule);
            setAura(baseAura);
        }
        intrinsicSkills.clear();
        for (TensuraSkill skill : race.getIntrinsicSkills(player)) {
            SkillAPI.getSkillsFrom(player).learnSkill(skill);
            intrinsicSkills.add(skill.getRegistryName());
        }
        applyBaseAttributeModifiers(player);
        player.m_21153_(player.m_21233_());
    }

    private double roll(Pair<Double, Double> range) {
        return range.getFirst() + player.m_217043_().m_188500_() * (range.getSecond() - range.getFirst());
    }

    public boolean isSpiritualForm() { return spiritualForm; }

    public void setSpiritualForm(boolean spiritualForm) { this.spiritualForm = spiritualForm; }

    public int getSoulPoints() { return soulPoints; }

    public void setSoulPoints(int soulPoints) { this.soulPoints = soulPoints; }

    public boolean isHeroEgg() { return heroEgg; }

    public void setHeroEgg(boolean heroEgg) { this.heroEgg = heroEgg; }

    public boolean isTrueDemonLord() { return trueDemonLord; }

    public void setTrueDemonLord(boolean trueDemonLord) { this.trueDemonLord = trueDemonLord; }

    public boolean isTrueHero() { return trueHero; }

    public void setTrueHero(boolean trueHero) { this.trueHero = trueHero; }

    public List<ResourceLocation> getIntrinsicSkills() { return intrinsicSkills; }

    public void applyBaseAttributeModifiers(Player player) {
        if (race == null) return;
        modifier(player, Attributes.f_22276_, TensuraAttributeModifierIds.RACE_BASE_HEALTH_MODIFIER_ID, "tensura:race_base_health", race.getBaseHealth());
        modifier(player, Attributes.f_22281_, TensuraAttributeModifierIds.RACE_ATTACK_DAMAGE_MODIFIER_ID, "tensura:race_attack_damage", race.getBaseAttackDamage());
        modifier(player, Attributes.f_22278_, TensuraAttributeModifierIds.RACE_KNOCKBACK_RESISTANCE_MODIFIER_ID, "tensura:race_knockback_resistance", race.getKnockbackResistance());
        modifier(player, Attributes.f_22279_, TensuraAttributeModifierIds.RACE_MOVEMENT_SPEED_MODIFIER_ID, "tensura:race_movement_speed", race.getMovementSpeed());
        modifier(player, ManasCoreAttributes.JUMP_POWER.get(), TensuraAttributeModifierIds.RACE_JUMP_HEIGHT_MODIFIER_ID, "tensura:race_jump_power", race.getJumpHeight());
        player.m_21153_(player.m_21223_());
    }

    private static void modifier(Player player, Attribute attribute, UUID id, String name, double value) {
        AttributeModifierHelper.setModifier(player, attribute, new AttributeModifier(id, name, value - player.m_21172_(attribute), AttributeModifier.Operation.ADDITION));
    }
}
