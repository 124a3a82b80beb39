// Stand-in for Minecraft 1.19.2's Blocks, written from this project's callers.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = reg("air", new Block(0));
    public static final Block f_49990_ = reg("water", new Block(100));
    public static final Block f_50456_ = reg("shulker_box", new Block(2) {
        public BlockEntity m_142194_(BlockPos pos, BlockState state) {
            return new ShulkerBoxBlockEntity();
        }
    });

    /**
     * Also registers the block's item under the same ID when the class loads, which Minecraft
     * leaves to Items.
     */
    private static Block reg(String name, Block block) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        ForgeRegistries.BLOCKS.register(id, block);
        ForgeRegistries.ITEMS.register(id, block.m_5456_());
        return block;
    }
}
