/*
 * GeckoLib model that points every Landfish at one fixed set of trangel resources: geometry,
 * texture and animation JSON. The entity argument is never read, so all instances share the same
 * look and animations.
 */
package com.fentato.trangel.client.renderer;

import com.fentato.trangel.entity.LandfishEntity;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class LandfishModel extends AnimatedGeoModel<LandfishEntity> {

    @Override
    public ResourceLocation getModelResource(LandfishEntity entity) {
        return new ResourceLocation("trangel:geo/landfish.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(LandfishEntity entity) {
        // ContentTest resolves this to /assets/trangel/textures/entities/landfish.png and expects
        // that file to be present.
        return new ResourceLocation("trangel:textures/entities/landfish.png");
    }

    @Override
    public ResourceLocation getAnimationResource(LandfishEntity entity) {
        return new ResourceLocation("trangel:animations/landfish.animation.json");
    }
}
