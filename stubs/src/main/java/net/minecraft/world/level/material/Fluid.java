// Stand-in for Minecraft 1.19.2's Fluid, written from this project's callers.
package net.minecraft.world.level.material;

public class Fluid {
    private final FluidState defaultState = new FluidState(this);

    public FluidState m_76145_() {
        return defaultState;
    }
}
