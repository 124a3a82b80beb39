// Stand-in for Minecraft 1.19.2's BedBlock, written from this project's callers.
package net.minecraft.world.level.block;

public class BedBlock extends Block {
    public BedBlock(float destroyTime) {
        super(destroyTime);
    }
}
