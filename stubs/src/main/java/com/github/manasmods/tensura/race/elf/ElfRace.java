// Stand-in for Tensura's ElfRace, written from this project's callers.
package com.github.manasmods.tensura.race.elf;

import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.player.Player;

public class ElfRace extends Race {
    public ElfRace() { super(Difficulty.EASY); }

    @Override
    public double getBaseHealth() { return 20; }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() { return Pair.of(2000.0, 4000.0); }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) { return new ArrayList<>(List.of(IntrinsicSkills.LIGHT_TRANSFORM.get())); }
}
