// Stand-in for Minecraft 1.19.2's BlockState, written from this project's callers.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

/**
 * Holds only a block, so each block has a single state with no properties, unlike Minecraft.
 */
public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block m_60734_() {
        return block;
    }

    public float m_60800_(BlockGetter level, BlockPos pos) {
        return block.m_155943_();
    }

    public boolean m_204336_(TagKey<Block> tag) {
        return tag.contains(block);
    }

    public boolean m_60713_(Block block) {
        return this.block == block;
    }

    public boolean m_60795_() {
        return block == Blocks.f_50016_;
    }

    public FluidState m_60819_() {
        return (block == Blocks.f_49990_ ? Fluids.f_76193_ : Fluids.f_76191_).m_76145_();
    }
}
