// Stand-in for Minecraft 1.19.2's ParticleOptions, written from this project's callers.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
