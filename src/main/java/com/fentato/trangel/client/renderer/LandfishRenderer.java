/*
 * GeckoLib renderer for LandfishEntity that draws each instance through a new LandfishModel, which
 * supplies the resource paths.
 */
package com.fentato.trangel.client.renderer;

import com.fentato.trangel.entity.LandfishEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class LandfishRenderer extends GeoEntityRenderer<LandfishEntity> {

    public LandfishRenderer(EntityRendererProvider.Context context) {
        super(context, new LandfishModel());
    }
}
