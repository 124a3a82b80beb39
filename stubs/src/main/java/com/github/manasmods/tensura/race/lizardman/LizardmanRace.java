// Stand-in for Tensura's LizardmanRace, written from this project's callers.
package com.github.manasmods.tensura.race.lizardman;

import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.skill.ResistanceSkills;
import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.player.Player;

public class LizardmanRace extends Race {
    public LizardmanRace() { super(Difficulty.INTERMEDIATE); }

    @Override
    public double getBaseHealth() { return 30; }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() { return Pair.of(1200.0, 2400.0); }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) { return new ArrayList<>(List.of(ResistanceSkills.HOLY_ATTACK_RESISTANCE.get())); }
}
