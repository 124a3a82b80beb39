/*
 * Cancels two kinds of Forge events for any living entity on which m_21023_ reports NECROSIS: heal
 * events, so it gains no health, and effect-removal events, so no effect of any kind can be taken
 * off it while NECROSIS stays.
 */
package com.fentato.trangel.event;

import com.fentato.trangel.registry.effects.TrangelMobEffects;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "trangel")
public class EffectEventHandler {

	@SubscribeEvent
	public static void cancelHealing(LivingHealEvent event) {
		LivingEntity entity = event.getEntity();

		if (entity.m_21023_(TrangelMobEffects.NECROSIS.get())) {
			event.setCanceled(true);
		}
	}
	@SubscribeEvent
	public static void notRemoveEffect(MobEffectEvent.Remove event) {
		LivingEntity entity = event.getEntity();
		// This cancels removal of every effect, not only NECROSIS, as long as the entity still has
		// NECROSIS.
		if(entity.m_21023_(TrangelMobEffects.NECROSIS.get())) {
			event.setCanceled(true);
		}
	}
}
