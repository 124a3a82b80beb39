// Stand-in for Tensura's MerfolkRace, written from this project's callers.
package com.github.manasmods.tensura.race.merfolk;

import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.skill.CommonSkills;
import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.player.Player;

public class MerfolkRace extends Race {
    public MerfolkRace() { super(Difficulty.INTERMEDIATE); }

    @Override
    public double getBaseHealth() { return 26; }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() { return Pair.of(1500.0, 3000.0); }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) { return new ArrayList<>(List.of(CommonSkills.SELF_REGENERATION.get())); }
}
