// Stand-in for Minecraft 1.19.2's Inventory, written from this project's callers.
package net.minecraft.world.entity.player;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    private final ItemStack[] items = new ItemStack[36];
    public final Player f_35978_;

    public Inventory(Player player) {
        this.f_35978_ = player;
        java.util.Arrays.fill(items, ItemStack.f_41583_);
    }

    public boolean m_36054_(ItemStack stack) {
        for (int i = 0; i < items.length && !stack.m_41619_(); i++) {
            ItemStack slot = items[i];
            if (!slot.m_41619_() && slot.m_150930_(stack.m_41720_())) {
                int moved = Math.min(stack.m_41613_(), stack.m_41720_().m_41459_() - slot.m_41613_());
                slot.m_41764_(slot.m_41613_() + moved);
                stack.m_41774_(moved);
            }
        }
        for (int i = 0; i < items.length && !stack.m_41619_(); i++) {
            if (items[i].m_41619_()) {
                // The whole remainder goes in, even past the stack limit Minecraft enforces per
                // slot.
                items[i] = stack.m_41777_();
                stack.m_41764_(0);
            }
        }
        return stack.m_41619_();
    }

    @Override
    public int m_6643_() {
        // Minecraft adds armour and offhand slots, giving 41.
        return items.length;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return items[slot];
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        items[slot] = stack;
    }

    @Override
    public boolean m_7983_() {
        for (ItemStack stack : items) if (!stack.m_41619_()) return false;
        return true;
    }

    @Override
    public void m_6596_() {
    }
}
