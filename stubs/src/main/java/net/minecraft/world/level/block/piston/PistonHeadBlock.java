// Stand-in for Minecraft 1.19.2's PistonHeadBlock, written from this project's callers.
package net.minecraft.world.level.block.piston;

import net.minecraft.world.level.block.Block;

public class PistonHeadBlock extends Block {
    public PistonHeadBlock(float destroyTime) {
        super(destroyTime);
    }
}
