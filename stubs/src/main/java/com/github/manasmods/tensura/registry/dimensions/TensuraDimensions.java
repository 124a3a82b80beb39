// Stand-in for Tensura's TensuraDimensions, written from this project's callers.
package com.github.manasmods.tensura.registry.dimensions;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class TensuraDimensions {
    public static final ResourceKey<Level> HELL = ResourceKey.create(Level.DIMENSION, new ResourceLocation("tensura", "hell"));
    public static final ResourceKey<Level> LABYRINTH = ResourceKey.create(Level.DIMENSION, new ResourceLocation("tensura", "labyrinth"));
}
