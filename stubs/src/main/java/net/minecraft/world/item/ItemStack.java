// Stand-in for Minecraft 1.19.2's ItemStack, written from this project's callers.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item.m_5456_();
        this.count = count;
    }

    public static ItemStack m_41712_(CompoundTag tag) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.m_128461_("id")));
        return item == null ? f_41583_ : new ItemStack(item, tag.m_128451_("Count"));
    }

    public CompoundTag m_41739_(CompoundTag tag) {
        tag.m_128359_("id", ForgeRegistries.ITEMS.getKey(item).toString());
        // Stored as an int; Minecraft writes Count as a byte and also saves the stack's tag.
        tag.m_128405_("Count", count);
        return tag;
    }

    public boolean m_41619_() {
        return item == Items.f_41852_ || count <= 0;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public int m_41741_() {
        return item.m_41459_();
    }

    public ItemStack m_41777_() {
        // Copies no NBT tag, which Minecraft's copy includes.
        return m_41619_() ? f_41583_ : new ItemStack(item, count);
    }

    public boolean m_150930_(Item item) {
        return m_41720_() == item;
    }

    public boolean m_204117_(TagKey<Item> tag) {
        return tag.contains(m_41720_());
    }
}
