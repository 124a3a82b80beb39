// Stand-in for Tensura's BeastfolkRace, written from this project's callers.
package com.github.manasmods.tensura.race.beastfolk;

import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.player.Player;

public class BeastfolkRace extends Race {
    public BeastfolkRace() { super(Difficulty.INTERMEDIATE); }

    @Override
    public double getBaseHealth() { return 30; }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() { return Pair.of(1500.0, 3000.0); }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) { return new ArrayList<>(List.of(IntrinsicSkills.BEAST_TRANSFORMATION.get())); }
}
