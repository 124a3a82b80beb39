// Stand-in for Minecraft 1.19.2's Mth, written from this project's callers.
package net.minecraft.util;

public class Mth {
    public static float m_14089_(float v) { return (float) Math.cos(v); }

    public static float m_14031_(float v) { return (float) Math.sin(v); }
}
