// Stand-in for Forge's FluidType, written from this project's callers.
package net.minecraftforge.fluids;

public class FluidType {
}
