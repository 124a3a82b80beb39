// Stand-in for Minecraft 1.19.2's HitResult, written from this project's callers.
package net.minecraft.world.phys;

public abstract class HitResult {
    public abstract Type m_6662_();

    public enum Type {
        MISS, BLOCK, ENTITY
    }
}
