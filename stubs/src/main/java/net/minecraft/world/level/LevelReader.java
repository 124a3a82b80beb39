// Stand-in for Minecraft 1.19.2's LevelReader, written from this project's callers.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.material.FluidState;

public interface LevelReader extends BlockGetter {
    FluidState m_6425_(BlockPos pos);

    int m_5736_();

    boolean m_45784_(Entity entity);

    Holder<Biome> m_204166_(BlockPos pos);
}
