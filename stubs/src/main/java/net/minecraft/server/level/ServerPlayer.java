// Stand-in for Minecraft 1.19.2's ServerPlayer, written from this project's callers.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends Player {
    public int f_8940_;

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    public int m_9217_() {
        f_8940_ = f_8940_ % 100 + 1;
        return f_8940_;
    }

    /**
     * Empty here; the game attaches its slot synchronizer to the menu.
     */
    public void m_143399_(AbstractContainerMenu menu) {
    }

    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        if (level != f_19853_) {
            f_19853_.getAllEntities().remove(this);
            level.m_7967_(this);
        }
        m_7678_(x, y, z, yRot, xRot);
    }
}
