// Stand-in for Minecraft 1.19.2's ShulkerBoxBlockEntity, written from this project's callers.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class ShulkerBoxBlockEntity extends BlockEntity implements Container {
    private final SimpleContainer items = new SimpleContainer(27);

    public int m_6643_() {
        return items.m_6643_();
    }

    public ItemStack m_8020_(int slot) {
        return items.m_8020_(slot);
    }

    public void m_6836_(int slot, ItemStack stack) {
        items.m_6836_(slot, stack);
    }

    public boolean m_7983_() {
        return items.m_7983_();
    }

    /**
     * Does nothing here, while Minecraft marks the block entity's chunk as needing a save.
     */
    public void m_6596_() {
    }
}
