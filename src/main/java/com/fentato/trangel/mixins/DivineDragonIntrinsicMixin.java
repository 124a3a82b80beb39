/*
 * Extends the intrinsic skills of DivineDragonRace with Spiritual Attack Resistance and Divine Ki
 * Release, placed after whatever the LizardmanRace chain supplies.
 */
package com.fentato.trangel.mixins;

import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.race.lizardman.DivineDragonRace;
import com.github.manasmods.tensura.race.lizardman.LizardmanRace;
import com.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import com.github.manasmods.tensura.registry.skill.ResistanceSkills;

import java.util.List;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(DivineDragonRace.class)
public abstract class DivineDragonIntrinsicMixin extends LizardmanRace {
	/**
	 * The super call fetches the inherited list; the two skills are added to that same list
	 * without checking whether they are already there.
	 */
	@Override
	public List<TensuraSkill> getIntrinsicSkills(Player player) {
		List<TensuraSkill> list = super.getIntrinsicSkills(player);
		list.add(ResistanceSkills.SPIRITUAL_ATTACK_RESISTANCE.get());
		list.add(IntrinsicSkills.DIVINE_KI_RELEASE.get());
		return list;
	}
}
