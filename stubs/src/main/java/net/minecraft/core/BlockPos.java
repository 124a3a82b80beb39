// Stand-in for Minecraft 1.19.2's BlockPos, written from this project's callers.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public BlockPos(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int m_123341_() { return x; }

    public int m_123342_() { return y; }

    public int m_123343_() { return z; }

    public BlockPos m_7494_() { return new BlockPos(x, y + 1, z); }

    public BlockPos m_7495_() { return new BlockPos(x, y - 1, z); }
}
