// Stand-in for Minecraft 1.19.2's Fluids, written from this project's callers.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid f_76191_ = new Fluid();
    public static final Fluid f_76193_ = new Fluid();
}
