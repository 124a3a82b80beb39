// Stand-in for Minecraft 1.19.2's Block, written from this project's callers.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Block implements ItemLike {
    private final float destroyTime;
    private final BlockState defaultState = new BlockState(this);
    /**
     * Each block makes its own plain Item, not a BlockItem as in Minecraft.
     */
    private final Item item = new Item(new Item.Properties());

    public Block(float destroyTime) {
        this.destroyTime = destroyTime;
    }

    public float m_155943_() {
        return destroyTime;
    }

    public BlockState m_49966_() {
        return defaultState;
    }

    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
    }

    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return null;
    }

    public Item m_5456_() {
        return item;
    }
}
