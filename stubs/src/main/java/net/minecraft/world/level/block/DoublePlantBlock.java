// Stand-in for Minecraft 1.19.2's DoublePlantBlock, written from this project's callers.
package net.minecraft.world.level.block;

public class DoublePlantBlock extends Block {
    public DoublePlantBlock(float destroyTime) {
        super(destroyTime);
    }
}
