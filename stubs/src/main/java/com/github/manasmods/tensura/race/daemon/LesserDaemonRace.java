// Stand-in for Tensura's LesserDaemonRace, written from this project's callers.
package com.github.manasmods.tensura.race.daemon;

import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.player.Player;

public class LesserDaemonRace extends Race {
    public LesserDaemonRace() { super(Difficulty.EXTREME); }

    @Override
    public double getBaseHealth() { return 60; }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() { return Pair.of(4000.0, 8000.0); }

    @Override
    public boolean isSpiritual() { return true; }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) { return new ArrayList<>(List.of(IntrinsicSkills.POSSESSION.get())); }
}
