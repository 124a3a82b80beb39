// Stand-in for Minecraft 1.19.2's FluidTags, written from this project's callers.
package net.minecraft.tags;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public class FluidTags {
    public static final TagKey<Fluid> f_13131_ = TagKey.m_203882_(ResourceKey.createRegistryKey(new ResourceLocation("minecraft", "fluid")), new ResourceLocation("minecraft", "water"));

    static {
        // One fixed fluid; Minecraft loads tags from data packs.
        f_13131_.values.add(Fluids.f_76193_);
    }
}
