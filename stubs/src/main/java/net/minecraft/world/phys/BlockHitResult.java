// Stand-in for Minecraft 1.19.2's BlockHitResult, written from this project's callers.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult extends HitResult {
    private final Type type;
    private final BlockPos pos;

    /**
     * The location is dropped; Minecraft's hit result keeps it.
     */
    public BlockHitResult(Type type, Vec3 location, BlockPos pos) {
        this.type = type;
        this.pos = pos;
    }

    public static BlockHitResult miss(Vec3 location) {
        return new BlockHitResult(Type.MISS, location, new BlockPos(location.f_82479_, location.f_82480_, location.f_82481_));
    }

    public Type m_6662_() { return type; }

    public BlockPos m_82425_() { return pos; }
}
