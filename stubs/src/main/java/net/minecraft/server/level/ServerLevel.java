// Stand-in for Minecraft 1.19.2's ServerLevel, written from this project's callers.
package net.minecraft.server.level;

import java.util.ArrayList;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final ServerChunkCache chunkSource = new ServerChunkCache();

    public ServerLevel(ResourceKey<Level> dimension) {
        super(dimension, false);
    }

    public ServerLevel() {
        this(Level.f_46428_);
    }

    public ServerChunkCache m_7726_() {
        return chunkSource;
    }

    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Sends nothing and returns 0, whereas the game returns how many players received the
        // particles.
        return 0;
    }

    public void tick() {
        for (Entity entity : new ArrayList<>(entities)) if (!entity.m_213877_()) entity.m_8119_();
        entities.removeIf(Entity::m_213877_);
    }
}
