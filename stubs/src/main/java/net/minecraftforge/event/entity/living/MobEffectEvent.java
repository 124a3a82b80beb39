// Stand-in for Forge's MobEffectEvent, written from this project's callers.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;

public class MobEffectEvent extends LivingEvent {
    public MobEffectEvent(LivingEntity entity) {
        super(entity);
    }

    @Cancelable
    public static class Remove extends MobEffectEvent {
        /**
         * The effect is dropped; Forge keeps it for getEffect.
         */
        public Remove(LivingEntity entity, MobEffect effect) {
            super(entity);
        }
    }
}
