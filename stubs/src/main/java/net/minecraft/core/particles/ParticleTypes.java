// Stand-in for Minecraft 1.19.2's ParticleTypes, written from this project's callers.
package net.minecraft.core.particles;

/**
 * Each type is a bare object with no registered name, unlike the game's registry-backed types.
 */
public class ParticleTypes {
    public static final SimpleParticleType f_123747_ = new SimpleParticleType();
    public static final SimpleParticleType f_123750_ = new SimpleParticleType();
    public static final SimpleParticleType f_123762_ = new SimpleParticleType();
    public static final SimpleParticleType f_123765_ = new SimpleParticleType();
    public static final SimpleParticleType f_123776_ = new SimpleParticleType();
    public static final SimpleParticleType f_123808_ = new SimpleParticleType();
    public static final SimpleParticleType f_123810_ = new SimpleParticleType();
    public static final SimpleParticleType f_123813_ = new SimpleParticleType();
    public static final SimpleParticleType f_175828_ = new SimpleParticleType();
}
