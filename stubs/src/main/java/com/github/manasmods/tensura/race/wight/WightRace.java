// Stand-in for Tensura's WightRace, written from this project's callers.
package com.github.manasmods.tensura.race.wight;

import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.player.Player;

public class WightRace extends Race {
    public WightRace() { super(Difficulty.HARD); }

    @Override
    public double getBaseHealth() { return 30; }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() { return Pair.of(2500.0, 5000.0); }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) { return new ArrayList<>(List.of(IntrinsicSkills.POSSESSION.get())); }
}
