// Stand-in for Tensura's GodwolfSenseSkill, written from this project's callers.
package com.github.manasmods.tensura.ability.skill.extra;

import com.github.manasmods.tensura.ability.skill.Skill;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.race.beastfolk.BeastfolkRace;
import net.minecraft.world.entity.player.Player;

public class GodwolfSenseSkill extends Skill {
    public GodwolfSenseSkill() { super(SkillType.EXTRA); }

    @Override
    public boolean meetEPRequirement(Player player, double newEP) {
        return TensuraPlayerCapability.getRace(player) instanceof BeastfolkRace && newEP >= 50000;
    }
}
