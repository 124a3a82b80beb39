// Stand-in for Minecraft 1.19.2's Item, written from this project's callers.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
    private final CreativeModeTab category;
    private final int maxStackSize;
    private final Rarity rarity;
    private final boolean edible;

    public Item(Item.Properties properties) {
        category = properties.category;
        maxStackSize = properties.maxStackSize;
        rarity = properties.rarity;
        edible = properties.edible;
    }

    public CreativeModeTab m_41471_() {
        return category;
    }

    public int m_41459_() {
        return maxStackSize;
    }

    public Rarity m_41460_(ItemStack stack) {
        return rarity;
    }

    public boolean m_41472_() {
        return edible;
    }

    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        return stack;
    }

    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.PASS;
    }

    public Item m_5456_() {
        return this;
    }

    public static class Properties {
        CreativeModeTab category;
        int maxStackSize = 64;
        Rarity rarity = Rarity.COMMON;
        boolean edible;

        public Properties m_41491_(CreativeModeTab tab) {
            category = tab;
            return this;
        }

        public Properties m_41487_(int size) {
            maxStackSize = size;
            return this;
        }

        public Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }
    }
}
