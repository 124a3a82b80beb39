// Stand-in for Minecraft 1.19.2's FluidState, written from this project's callers.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public class FluidState {
    private final Fluid type;

    public FluidState(Fluid type) {
        this.type = type;
    }

    public Fluid m_76152_() {
        return type;
    }

    public boolean m_76178_() {
        return type == Fluids.f_76191_;
    }

    public boolean m_205070_(TagKey<Fluid> tag) {
        return tag.contains(type);
    }
}
