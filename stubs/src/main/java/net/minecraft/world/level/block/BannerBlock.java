// Stand-in for Minecraft 1.19.2's BannerBlock, written from this project's callers.
package net.minecraft.world.level.block;

public class BannerBlock extends Block {
    public BannerBlock(float destroyTime) {
        super(destroyTime);
    }
}
