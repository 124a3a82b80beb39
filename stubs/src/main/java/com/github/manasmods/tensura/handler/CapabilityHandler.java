// Stand-in for Tensura's CapabilityHandler, written from this project's callers.
package com.github.manasmods.tensura.handler;

import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CapabilityHandler {
    public static <T> T getCapability(Entity entity, Class<T> capability) {
        return entity instanceof Player player ? capability.cast(TensuraPlayerCapability.getFrom(player).orElse(null)) : null;
    }
}
