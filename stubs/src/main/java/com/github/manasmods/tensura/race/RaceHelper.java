// Stand-in for Tensura's RaceHelper, written from this project's callers.
package com.github.manasmods.tensura.race;

import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.data.TensuraTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class RaceHelper {
    public static boolean isSpiritualLifeForm(LivingEntity entity) {
        if (entity instanceof Player player) {
            Race race = TensuraPlayerCapability.getRace(player);
            return race != null && race.isSpiritual();
        }
        return entity.m_6095_().m_204039_(TensuraTags.EntityTypes.SPIRITUAL_LIFE_FORM);
    }
}
