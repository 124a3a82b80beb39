// Stand-in for Minecraft 1.19.2's ClipContext, written from this project's callers.
package net.minecraft.world.level;

public class ClipContext {
    public enum Block {
        OUTLINE
    }

    public enum Fluid {
        NONE
    }
}
