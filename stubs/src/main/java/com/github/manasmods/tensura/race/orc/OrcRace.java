// Stand-in for Tensura's OrcRace, written from this project's callers.
package com.github.manasmods.tensura.race.orc;

import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.skill.CommonSkills;
import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.player.Player;

public class OrcRace extends Race {
    public OrcRace() { super(Difficulty.INTERMEDIATE); }

    @Override
    public double getBaseHealth() { return 40; }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() { return Pair.of(1000.0, 2000.0); }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) { return new ArrayList<>(List.of(CommonSkills.SELF_REGENERATION.get())); }
}
