// Stand-in for Minecraft 1.19.2's SimpleContainer, written from this project's callers.
package net.minecraft.world;

import java.util.Arrays;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final ItemStack[] items;

    public SimpleContainer(int size) {
        items = new ItemStack[size];
        Arrays.fill(items, ItemStack.f_41583_);
    }

    public int m_6643_() {
        return items.length;
    }

    public ItemStack m_8020_(int slot) {
        return items[slot];
    }

    public void m_6836_(int slot, ItemStack stack) {
        items[slot] = stack;
        m_6596_();
    }

    public boolean m_7983_() {
        return Arrays.stream(items).allMatch(ItemStack::m_41619_);
    }

    /**
     * Empty here; the game calls its registered listeners.
     */
    public void m_6596_() {
    }

    public ItemStack m_19173_(ItemStack stack) {
        ItemStack rest = stack.m_41777_();
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < items.length && !rest.m_41619_(); i++) {
                ItemStack s = items[i];
                if (pass == 1 && s.m_41619_()) {
                    items[i] = rest;
                    rest = ItemStack.f_41583_;
                } else if (pass == 0 && s.m_150930_(rest.m_41720_())) {
                    int n = Math.min(rest.m_41613_(), s.m_41741_() - s.m_41613_());
                    s.m_41764_(s.m_41613_() + n);
                    rest.m_41774_(n);
                }
            }
        }
        m_6596_();
        return rest;
    }

    public void m_7797_(ListTag tag) {
        Arrays.fill(items, ItemStack.f_41583_);
        for (Tag t : tag) {
            ItemStack stack = ItemStack.m_41712_((CompoundTag) t);
            if (!stack.m_41619_()) m_19173_(stack);
        }
    }

    public ListTag m_7927_() {
        ListTag list = new ListTag();
        for (ItemStack s : items) if (!s.m_41619_()) list.add(s.m_41739_(new CompoundTag()));
        return list;
    }
}
