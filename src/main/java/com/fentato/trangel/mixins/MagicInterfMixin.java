/*
 * Replaces MagicInterferenceEffect.canStillFly and adds holders of the Uriel ultimate skill to
 * those allowed to fly. Every path sets a return value, so the original method body never runs.
 */
package com.fentato.trangel.mixins;

import com.fentato.trangel.registry.skill.UltimateSkills;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.capability.skill.TensuraSkillCapability;
import com.github.manasmods.tensura.effect.skill.debuff.MagicInterferenceEffect;
import com.github.manasmods.tensura.item.armor.HolyArmamentsArmorItem;
import com.github.manasmods.tensura.registry.effects.TensuraMobEffects;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(MagicInterferenceEffect.class)
public class MagicInterfMixin {
    private static boolean hasUriel(LivingEntity living) {
        if (TensuraSkillCapability.isSkillInSlot(living, UltimateSkills.URIEL.get())) {
            return true;
        }
        return false;
    }

    /**
     * If either m_7500_() or m_5833_() is true, flight is allowed at once. Otherwise spiritual
     * form or Uriel allows it, then the BATS_MODE effect, and last a full Holy Armaments set.
     */
    @Inject(method = "canStillFly", at = @At("HEAD"), cancellable = true, remap = false)
    private static void canStillFly(Player player, CallbackInfoReturnable<Boolean> cir) {
        if (!player.m_7500_() && !player.m_5833_()) {
            if (TensuraPlayerCapability.isSpiritualForm(player) || hasUriel(player)){
                cir.setReturnValue(true);
            } else
                cir.setReturnValue(player.m_21023_(TensuraMobEffects.BATS_MODE.get()) ? true : HolyArmamentsArmorItem.isFullSet(player));
        } else  {
            cir.setReturnValue(true);
        }
    }
}
