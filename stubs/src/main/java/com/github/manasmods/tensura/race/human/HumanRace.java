// Stand-in for Tensura's HumanRace, written from this project's callers.
package com.github.manasmods.tensura.race.human;

import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.skill.CommonSkills;
import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.player.Player;

public class HumanRace extends Race {
    public HumanRace() { super(Difficulty.EASY); }

    @Override
    public double getBaseHealth() { return 20; }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() { return Pair.of(500.0, 1000.0); }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) { return new ArrayList<>(List.of(CommonSkills.SELF_REGENERATION.get())); }
}
