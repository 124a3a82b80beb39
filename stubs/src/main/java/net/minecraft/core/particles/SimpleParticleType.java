// Stand-in for Minecraft 1.19.2's SimpleParticleType, written from this project's callers.
package net.minecraft.core.particles;

public class SimpleParticleType implements ParticleOptions {
}
