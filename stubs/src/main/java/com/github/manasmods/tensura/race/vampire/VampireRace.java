// Stand-in for Tensura's VampireRace, written from this project's callers.
package com.github.manasmods.tensura.race.vampire;

import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.skill.ExtraSkills;
import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.player.Player;

public class VampireRace extends Race {
    public VampireRace() { super(Difficulty.HARD); }

    @Override
    public double getBaseHealth() { return 40; }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() { return Pair.of(3000.0, 6000.0); }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) { return new ArrayList<>(List.of(ExtraSkills.ULTRASPEED_REGENERATION.get())); }
}
