// Stand-in for Minecraft 1.19.2's Container, written from this project's callers.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    int m_6643_();

    ItemStack m_8020_(int slot);

    void m_6836_(int slot, ItemStack stack);

    boolean m_7983_();

    void m_6596_();
}
