// Stand-in for Tensura's MagicInterferenceEffect, written from this project's callers.
package com.github.manasmods.tensura.effect.skill.debuff;

import com.github.manasmods.tensura.effect.template.TensuraMobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class MagicInterferenceEffect extends TensuraMobEffect {
    public MagicInterferenceEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity instanceof Player player && player.m_150110_().f_35935_ && !canStillFly(player)) {
            player.m_150110_().f_35935_ = false;
            player.m_6885_();
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

    public static boolean canStillFly(Player player) {
        return player.m_7500_() || player.m_5833_();
    }
}
