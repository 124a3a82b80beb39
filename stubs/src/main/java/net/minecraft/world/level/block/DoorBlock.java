// Stand-in for Minecraft 1.19.2's DoorBlock, written from this project's callers.
package net.minecraft.world.level.block;

public class DoorBlock extends Block {
    public DoorBlock(float destroyTime) {
        super(destroyTime);
    }
}
