// Stand-in for Tensura's DwarfRace, written from this project's callers.
package com.github.manasmods.tensura.race.dwarf;

import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.skill.ResistanceSkills;
import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.player.Player;

public class DwarfRace extends Race {
    public DwarfRace() { super(Difficulty.EASY); }

    @Override
    public double getBaseHealth() { return 24; }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() { return Pair.of(800.0, 1600.0); }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) { return new ArrayList<>(List.of(ResistanceSkills.HOLY_ATTACK_RESISTANCE.get())); }
}
