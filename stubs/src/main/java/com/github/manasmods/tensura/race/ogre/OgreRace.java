// Stand-in for Tensura's OgreRace, written from this project's callers.
package com.github.manasmods.tensura.race.ogre;

import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.skill.CommonSkills;
import com.github.manasmods.tensura.registry.skill.ExtraSkills;
import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.player.Player;

public class OgreRace extends Race {
    public OgreRace() { super(Difficulty.INTERMEDIATE); }

    @Override
    public double getBaseHealth() { return 50; }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() { return Pair.of(3000.0, 6000.0); }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) { return new ArrayList<>(List.of(CommonSkills.SELF_REGENERATION.get(), ExtraSkills.ULTRA_INSTINCT.get())); }
}
