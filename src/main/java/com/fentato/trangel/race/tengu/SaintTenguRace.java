/*
 * Defines the saint stage of the tengu line. Tengu or archangel can lead here, and it leads on to
 * the divine tengu, which is both its only next evolution and its awakening evolution. Evolution
 * progress is the sum of two halves, each capped at 50: one from base EP and one from boss kills,
 * matching the two requirement keys shown in the menu. Evolution rewards and the flag toggle work
 * as in the divine stage. The guaranteed light spirit here is medium level, not greater.
 */
package com.fentato.trangel.race.tengu;

import com.fentato.trangel.registry.race.TensuraAngelRaces;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.ability.magic.MagicElemental;
import com.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.config.TensuraConfig;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.TensuraStats;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.github.manasmods.tensura.registry.skill.ExtraSkills;
import com.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import com.github.manasmods.tensura.util.JumpPowerHelper;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class SaintTenguRace extends TenguRace{
    @Override
    public double getBaseHealth() {
        // 100 * 15 evaluates to 1500 base health.
        return 100 * 15;
    }

    @Override
    public float getPlayerSize() {
        return 2;
    }

    @Override
    public double getBaseAttackDamage() {
        return 6;
    }

    @Override
    public double getBaseAttackSpeed() {
        return 5;
    }

    @Override
    public double getKnockbackResistance() {
        return 2;
    }

    @Override
    public double getJumpHeight() {
        return JumpPowerHelper.defaultPlayer();
    }

    @Override
    public double getMovementSpeed() {
        return 0.2;
    }

    public double getSprintSpeed() {
        return 1.0D;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        // The underscores group 80_0000D and 90_0000D as 800,000 and 900,000, and magicule uses
        // the same range.
        return Pair.of(80_0000D, 90_0000D);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(80_0000D, 90_0000D);
    }

    @Override
    public boolean isSpiritual() {
        return false;
    }

    @Override
    public boolean isMajin() {
        return false;
    }

    @Override
    public boolean isDivine() {
        return false;
    }

    @Nullable
    @Override
    public Race getAwakeningEvolution(Player player) {
        // Awakening returns the same divine tengu entry that getNextEvolutions lists.
        return TensuraRaces.RACE_REGISTRY.get().getValue(TensuraAngelRaces.DIVINE_TENGU);
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // Two predecessors are listed, so either tengu or archangel can evolve into this race.
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TensuraAngelRaces.TENGU));
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TensuraAngelRaces.ARCHANGEL));
        return list;
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TensuraAngelRaces.DIVINE_TENGU));
        return list;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        // Capping each half at 50 keeps the total at or below 100, so extra EP cannot make up for
        // missing boss kills. For example, with epToSaint 400,000 and bossForSaint 4, base EP
        // 800,000 gives 50 (capped from 100) and 2 bosses give 25, for a total of 75.
        double epComp = Math.min(TensuraPlayerCapability.getBaseEP(player)  * 50 / TensuraConfig.INSTANCE.racesConfig.epToSaint.get(), 50);
        double bossComp = Math.min(TensuraStats.getBossKilled(player)  * 50 / TensuraConfig.INSTANCE.racesConfig.bossForSaint.get(), 50);
        return epComp + bossComp;
    }

    @Override
    public List<Component> getRequirementsForRendering(Player player) {
        List<Component> list = new ArrayList<>();
        // There is one key per half of getEvolutionPercentage, EP first and then boss kills.
        list.add(Component.m_237115_("tensura.evolution_menu.ep_requirement"));
        list.add(Component.m_237115_("tensura.evolution_menu.boss_kill_requirement"));
        return list;
    }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        List<TensuraSkill> list = new ArrayList<>();
        // These three skills are granted here, and the divine stage repeats them with three more.
        list.add(IntrinsicSkills.BEAST_TRANSFORMATION.get());
        list.add(ExtraSkills.ULTRASPEED_REGENERATION.get());
        list.add(ExtraSkills.ULTRA_INSTINCT.get());
        return list;
    }

    @Override
    public void triggerEvolutionRewards(Player player) {
        TensuraPlayerCapability.getFrom(player).ifPresent(cap -> {
            // A positive mana reward is added to current base magicule. Otherwise the value is
            // only lifted up to the minimum, never lowered. Aura below follows the same pattern.
            if (this.getManaEvolutionReward() > 0) cap.setBaseMagicule(cap.getBaseMagicule() + this.getManaEvolutionReward(), player);
            else if (cap.getBaseMagicule() < getMinBaseMagicule()) cap.setBaseMagicule(getMinBaseMagicule(), player);

            if (this.getAuraEvolutionReward() > 0) cap.setBaseAura(cap.getBaseAura() + this.getAuraEvolutionReward(), player);
            else if (cap.getBaseAura() < getMinBaseAura()) cap.setBaseAura(getMinBaseAura(), player);

            List<TensuraSkill> list = new ArrayList<>();
        // These calls still run inside the ifPresent lambda, which closes on the next line.
        // Possession and light transform are forgotten on evolving into this race.
        list.add(IntrinsicSkills.POSSESSION.get());
        list.add(IntrinsicSkills.LIGHT_TRANSFORM.get());
        list.forEach(skill -> SkillAPI.getSkillsFrom(player).forgetSkill(skill));
        });

        // This call is outside ifPresent, so it runs whether or not the capability was found.
        TensuraPlayerCapability.sync(player);
    }

    @Override
    public void raceAbility(Player entity) {
        // The toggle is skipped while m_6047_ or m_20142_ is true. Otherwise both flags flip
        // together to the negation of f_35935_, m_6885_ is called, and one sound plays at the
        // player's position.
        if (!entity.m_6047_() && !entity.m_20142_()) {
            Level level = entity.m_9236_();
            if (entity.m_150110_().f_35935_) {
                entity.m_150110_().f_35935_ = false;
                entity.m_150110_().f_35936_ = false;
                entity.m_6885_();
                level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_12275_, SoundSource.PLAYERS, 1f, 1f);
            } else {
                entity.m_150110_().f_35935_ = true;
                entity.m_150110_().f_35936_ = true;
                entity.m_6885_();
                level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_12275_, SoundSource.PLAYERS, 1f, 1f);
            }
        }
    }

    @Override
    public boolean hasGuaranteeElemental() {
        return true;
    }

    @Override
    public double getElementalSpiritsChance(MagicElemental elemental, SpiritualMagic.SpiritLevel level) {
        // Light guarantees a medium spirit (100) and doubles the parent chance at other levels, so
        // 20 becomes 40. Other elements keep the parent value.
        if (elemental.equals(MagicElemental.LIGHT))
            return level.equals(SpiritualMagic.SpiritLevel.MEDIUM) ? 100D : super.getElementalSpiritsChance(elemental, level) * 2D;
        return super.getElementalSpiritsChance(elemental, level);
    }
}
