// Stand-in for Tensura's Race, written from this project's callers.
package com.github.manasmods.tensura.race;

import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.ability.magic.MagicElemental;
import com.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;
import com.github.manasmods.tensura.util.JumpPowerHelper;
import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public abstract class Race {
    public enum Difficulty { EASY, INTERMEDIATE, HARD, EXTREME }

    /**
     * The difficulty is ignored in this stub, while Tensura's Race stores it.
     */
    public Race(Difficulty difficulty) {
    }

    public abstract double getBaseHealth();

    public abstract Pair<Double, Double> getBaseMagiculeRange();

    public Pair<Double, Double> getBaseAuraRange() { return getBaseMagiculeRange(); }

    public double getBaseAttackDamage() { return 1; }

    public double getBaseAttackSpeed() { return 4; }

    public double getKnockbackResistance() { return 0; }

    public double getJumpHeight() { return JumpPowerHelper.defaultPlayer(); }

    public double getMovementSpeed() { return 0.1; }

    public double getSprintSpeed() { return getMovementSpeed() * 1.3; }

    public float getPlayerSize() { return 2; }

    public boolean isSpiritual() { return false; }

    public boolean isMajin() { return false; }

    public boolean isDivine() { return false; }

    public double getMinBaseMagicule() { return getBaseMagiculeRange().getFirst(); }

    public double getMinBaseAura() { return getBaseAuraRange().getFirst(); }

    public double getManaEvolutionReward() { return getMinBaseMagicule() / 10; }

    public double getAuraEvolutionReward() { return getMinBaseAura() / 10; }

    public List<TensuraSkill> getIntrinsicSkills(Player player) { return new ArrayList<>(); }

    public Race getDefaultEvolution(Player player) { return null; }

    public Race getAwakeningEvolution(Player player) { return null; }

    public Race getHarvestFestivalEvolution(Player player) { return null; }

    public List<Race> getNextEvolutions(Player player) { return new ArrayList<>(); }

    public List<Race> getPreviousEvolutions(Player player) { return new ArrayList<>(); }

    public double getEvolutionPercentage(Player player) { return 0; }

    public List<Component> getRequirementsForRendering(Player player) { return new ArrayList<>(); }

    public void triggerEvolutionRewards(Player player) {}

    public void raceAbility(Player player) {}

    public boolean hasGuaranteeElemental() { return false; }

    public double getElementalSpiritsChance(MagicElemental elemental, SpiritualMagic.SpiritLevel level) {
        return switch (level) { case LESSER -> 10; case MEDIUM -> 5; default -> 1; };
    }
}
