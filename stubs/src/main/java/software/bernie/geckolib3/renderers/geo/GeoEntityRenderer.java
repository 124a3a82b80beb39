// Stand-in for GeckoLib 3's GeoEntityRenderer (draws nothing), written from this project's callers.
package software.bernie.geckolib3.renderers.geo;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class GeoEntityRenderer<T extends LivingEntity & IAnimatable> extends EntityRenderer<T> {
    /**
     * Only the texture is taken from it; GeckoLib also loads model and animations.
     */
    private final AnimatedGeoModel<T> modelProvider;

    public GeoEntityRenderer(EntityRendererProvider.Context context, AnimatedGeoModel<T> modelProvider) {
        super(context);
        this.modelProvider = modelProvider;
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return modelProvider.getTextureResource(entity);
    }
}
