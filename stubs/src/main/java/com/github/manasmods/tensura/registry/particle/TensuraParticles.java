// Stand-in for Tensura's TensuraParticles, written from this project's callers.
package com.github.manasmods.tensura.registry.particle;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

public class TensuraParticles {
    /**
     * This particle type is wrapped directly and never registered with Forge, unlike Tensura's.
     */
    public static final RegistryObject<SimpleParticleType> LIGHTNING_SPARK = RegistryObject.of(new ResourceLocation("tensura", "lightning_spark"), new SimpleParticleType());
}
