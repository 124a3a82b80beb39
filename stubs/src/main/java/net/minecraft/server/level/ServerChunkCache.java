// Stand-in for Minecraft 1.19.2's ServerChunkCache, written from this project's callers.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;

public class ServerChunkCache {
    public void m_8394_(Entity entity, Object packet) {
    }
}
