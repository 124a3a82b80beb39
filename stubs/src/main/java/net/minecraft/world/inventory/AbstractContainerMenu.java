// Stand-in for Minecraft 1.19.2's AbstractContainerMenu, written from this project's callers.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final int f_38840_;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        f_38840_ = containerId;
    }

    /**
     * Empty here; Minecraft returns the carried stack to the player.
     */
    public void m_6877_(Player player) {
    }

    public abstract boolean m_6875_(Player player);

    public abstract ItemStack m_7648_(Player player, int index);
}
