// Stand-in for Minecraft 1.19.2's BiomeTags, written from this project's callers.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public class BiomeTags {
    private static final ResourceKey<Registry<Biome>> BIOMES = ResourceKey.createRegistryKey(new ResourceLocation("minecraft", "worldgen/biome"));
    /**
     * Not filled here; the game loads members from data packs.
     */
    public static final TagKey<Biome> f_207602_ = TagKey.m_203882_(BIOMES, new ResourceLocation("minecraft", "is_deep_ocean"));
    public static final TagKey<Biome> f_207603_ = TagKey.m_203882_(BIOMES, new ResourceLocation("minecraft", "is_ocean"));
}
