// Stand-in for Forge's MobEffectEvent, written from this project's callers.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;

public class MobEffectEvent extends LivingEvent {
    private final MobEffectInstance effectInstance;

    public MobEffectEvent(LivingEntity entity, MobEffectInstance effectInstance) {
        super(entity);
        this.effectInstance = effectInstance;
    }

    @Cancelable
    public static class Remove extends MobEffectEvent {
        public Remove(LivingEntity entity, MobEffect effect) {
            super(entity, entity.m_21124_(effect));
        }
    }
}
