/*
 * Defines an easy-difficulty playable race with fixed base stats, aura and magicule ranges of
 * 100,000 to 150,000, and SAINT_TENGU as its only evolution target, listed after GREATER_ANGEL.
 * Evolution progress is the player's base EP as a percentage of a config threshold. The evolution
 * rewards raise magicule and aura, then remove two skills and sync the capability. The race
 * ability toggles two flags on the player and plays a sound, and light elemental spirits are
 * favoured over other elements.
 */
package com.fentato.trangel.race.tengu;

import com.fentato.trangel.config.TensuraAngelConfig;
import com.fentato.trangel.registry.race.TensuraAngelRaces;
import com.fentato.trangel.registry.skill.TrAngelIntrinsicSkills;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.ability.magic.MagicElemental;
import com.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.github.manasmods.tensura.registry.skill.CommonSkills;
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

public class TenguRace extends Race {
    public TenguRace() {
        super(Difficulty.EASY);
    }

    @Override
    public double getBaseHealth() {
        return 300D;
    }

    @Override
    public float getPlayerSize() {
        return 2.0F;
    }

    @Override
    public double getBaseAttackDamage() {
        return 3;
    }

    @Override
    public double getBaseAttackSpeed() {
        return 4;
    }

    @Override
    public double getKnockbackResistance() {
        return 0;
    }

    @Override
    public double getJumpHeight() {
        return JumpPowerHelper.defaultPlayer();
    }

    @Override
    public double getMovementSpeed() {
        return 0.2;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        return Pair.of(100000.0, 150000.0);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(100000.0, 150000.0);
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
    public Race getDefaultEvolution(Player player) {
        // All three evolution getters return the same race, looked up in the registry on every
        // call rather than stored.
        return TensuraRaces.RACE_REGISTRY.get().getValue(TensuraAngelRaces.SAINT_TENGU);
    }

    @Nullable
    @Override
    public Race getAwakeningEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TensuraAngelRaces.SAINT_TENGU);

    }

    @Nullable
    @Override
    public Race getHarvestFestivalEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TensuraAngelRaces.SAINT_TENGU);
    }

    /**
     * Builds a new one-element list on each call, so a caller can change it without affecting
     * later calls.
     */
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TensuraAngelRaces.GREATER_ANGEL));
        return list;
    }

    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TensuraAngelRaces.SAINT_TENGU));
        return list;
    }

    @Override
    public List<Component> getRequirementsForRendering(Player player) {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237115_("trangel.evolution_menu.okami"));
        return list;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        // Multiplying by 100D makes the division floating point, e.g. base EP 50,000 against a
        // threshold of 200,000 gives 25.0; a threshold of zero yields Infinity, or NaN when EP is
        // also zero, instead of throwing.
        return (TensuraPlayerCapability.getBaseEP(player) * 100D / TensuraAngelConfig.INSTANCE.racesConfig.epToGreaterAngel.get());
    }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        List<TensuraSkill> list = new ArrayList<>();
        list.add(IntrinsicSkills.BEAST_TRANSFORMATION.get());
        list.add(CommonSkills.SELF_REGENERATION.get());
        return list;
    }

    @Override
    public void triggerEvolutionRewards(Player player) {
        //Evolution Rewards
        TensuraPlayerCapability.getFrom(player).ifPresent(cap -> {
            // A reward above 10 is added outright; otherwise the value is only raised to the race
            // minimum, e.g. reward 5, current 80 and minimum 100 give 100, while a current 120
            // stays 120.
            if (getManaEvolutionReward() > 10) {
                cap.setBaseMagicule(cap.getBaseMagicule() + getManaEvolutionReward(), player);
            } else {
                if (cap.getBaseMagicule() < getMinBaseMagicule()) {
                    cap.setBaseMagicule(getMinBaseMagicule(), player);
                }
            }
            // Aura follows the same rule as magicules: add a reward above 10, otherwise only lift
            // the value to the minimum.
            if (getAuraEvolutionReward() > 10) {
                cap.setBaseAura(cap.getBaseAura() + getAuraEvolutionReward(), player);
            } else {
                if (cap.getBaseAura() < getMinBaseAura()) {
                    cap.setBaseAura(getMinBaseAura(), player);
                }
            }
            // After the stat changes, both listed skills are removed from the player through the
            // skill API.
            List<TensuraSkill> list = new ArrayList<>();
            list.add(TrAngelIntrinsicSkills.ANGELIC_POSSESSION.get());
            list.add(IntrinsicSkills.LIGHT_TRANSFORM.get());
            list.forEach(skill -> SkillAPI.getSkillsFrom(player).forgetSkill(skill));
        });

        // Sync sits outside the capability callback, so it runs even when the player has no
        // capability.
        TensuraPlayerCapability.sync(player);
    }

    @Override
    public void raceAbility(Player entity) {
        // Acts only when both m_6047_ and m_20142_ return false; otherwise the call does nothing.
        if(!entity.m_6047_() && !entity.m_20142_()) {
            Level level = entity.m_9236_();
            // Both branches give f_35935_ and f_35936_ the same value, flipping them together
            // based on f_35935_, then call m_6885_ and play f_12275_ at the player's position with
            // volume and pitch 1.0.
            if(entity.m_150110_().f_35935_) {
                entity.m_150110_().f_35935_ = false;
                entity.m_150110_().f_35936_ = false;
                entity.m_6885_();
                level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_12275_, SoundSource.PLAYERS, 1.0F, 1.0F);
            } else {
                entity.m_150110_().f_35935_ = true;
                entity.m_150110_().f_35936_ = true;
                entity.m_6885_();
                level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_12275_, SoundSource.PLAYERS, 1.0F, 1.0F);

            }
        }
    }

    @Override
    public boolean hasGuaranteeElemental() {
        return true;
    }

    @Override
    public double getElementalSpiritsChance(MagicElemental elemental, SpiritualMagic.SpiritLevel spiritLevel) {
        // For LIGHT, a LESSER spirit is a flat 100.0 and other levels double the inherited chance,
        // e.g. 10 becomes 20; other elements keep the inherited chance.
        if (elemental.equals(MagicElemental.LIGHT)) {
            return spiritLevel.equals(SpiritualMagic.SpiritLevel.LESSER) ? 100.0 : super.getElementalSpiritsChance(elemental, spiritLevel) * 2;
        }
        return super.getElementalSpiritsChance(elemental, spiritLevel);
    }
}
