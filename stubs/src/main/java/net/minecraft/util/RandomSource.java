// Stand-in for Minecraft 1.19.2's RandomSource, written from this project's callers.
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {
    private RandomSource(long seed) {
        super(seed);
    }

    public static RandomSource m_216327_() { return new RandomSource(System.nanoTime()); }

    public float m_188501_() { return nextFloat(); }

    public int m_188503_(int bound) { return nextInt(bound); }

    public double m_188500_() { return nextDouble(); }
}
