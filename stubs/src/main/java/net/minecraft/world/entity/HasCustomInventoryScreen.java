// Stand-in for Minecraft 1.19.2's HasCustomInventoryScreen, written from this project's callers.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;

public interface HasCustomInventoryScreen {
    void m_213583_(Player player);
}
