/*
 * Client-only wiring that pairs each of the seven entity types from TrangelModEntities with a
 * renderer constructor when the mod bus fires the renderer-registration event.
 */
package com.fentato.trangel.init;

import com.fentato.trangel.client.renderer.AdamantiteGolemRenderer;
import com.fentato.trangel.client.renderer.HighMagisteelGolemRenderer;
import com.fentato.trangel.client.renderer.LandfishRenderer;
import com.fentato.trangel.client.renderer.LowMagisteelGolemRenderer;
import com.fentato.trangel.client.renderer.OkamiRenderer;
import com.fentato.trangel.client.renderer.OrichalcumGolemRenderer;
import com.fentato.trangel.client.renderer.PureMagisteelGolemRenderer;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * value = Dist.CLIENT keeps this class from being loaded on a dedicated server, where the renderer
 * classes are unavailable.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TrangelModEntityRenderers {
	/**
	 * get() is safe here because the entity types are registered before renderers. The renderer
	 * constructors are passed as factories and called later with a renderer context, not here.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(TrangelModEntities.LOW_MAGISTEEL_GOLEM.get(), LowMagisteelGolemRenderer::new);
		event.registerEntityRenderer(TrangelModEntities.HIGH_MAGISTEEL_GOLEM.get(), HighMagisteelGolemRenderer::new);
		event.registerEntityRenderer(TrangelModEntities.PURE_MAGISTEEL_GOLEM.get(), PureMagisteelGolemRenderer::new);
		event.registerEntityRenderer(TrangelModEntities.ORICHALCUM_GOLEM.get(), OrichalcumGolemRenderer::new);
		event.registerEntityRenderer(TrangelModEntities.ADAMANTITE_GOLEM.get(), AdamantiteGolemRenderer::new);
		event.registerEntityRenderer(TrangelModEntities.OKAMI.get(), OkamiRenderer::new);
		event.registerEntityRenderer(TrangelModEntities.LANDFISH.get(), LandfishRenderer::new);
	}
}
