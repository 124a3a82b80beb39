// Stand-in for Minecraft 1.19.2's FluidState, written from this project's callers.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public class FluidState {
    private final Fluid type;

    public FluidState(Fluid type) {
        this.type = type;
    }

    public boolean m_205070_(TagKey<Fluid> tag) {
        return tag.contains(type);
    }
}
