// Stand-in for Tensura's TensuraParticleHelper, written from this project's callers.
package com.github.manasmods.tensura.client.particle;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class TensuraParticleHelper {
    /**
     * Both methods here have empty bodies and spawn nothing, unlike Tensura, where they spawn
     * particles on the server.
     */
    public static void addServerParticlesAroundSelf(Entity entity, ParticleOptions particle, double... spread) {}

    public static void spawnServerParticles(Level level, ParticleOptions particle, double x, double y, double z, int count,
                                            double dx, double dy, double dz, double speed, boolean force) {}
}
