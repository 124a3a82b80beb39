/*
 * Replaces the EP requirement of GodwolfSenseSkill so that only Beastfolk or Tengu players
 * qualify, and only above 10000 EP.
 */
package com.fentato.trangel.mixins;

import com.fentato.trangel.race.tengu.TenguRace;
import com.github.manasmods.tensura.ability.skill.extra.GodwolfSenseSkill;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.race.beastfolk.BeastfolkRace;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(GodwolfSenseSkill.class)
public class GodWolfMixin {
	/**
	 * A return value is set on both paths, so the original check never runs. A null race fails
	 * both instanceof tests and yields false. The bound is strict: 10000 gives false, 10000.5
	 * gives true.
	 */
	@Inject(method = "meetEPRequirement", at = @At("HEAD"), cancellable = true, remap = false)
	public void meetEPRequirement(Player entity, double newEP, CallbackInfoReturnable<Boolean> cir) {
		Race race = TensuraPlayerCapability.getRace(entity);
		if(!(race instanceof BeastfolkRace) && !(race instanceof TenguRace)) {
			cir.setReturnValue(false);
			return;
		}
		cir.setReturnValue(newEP > 10000);
	}
}
