// Stand-in for Minecraft 1.19.2's Item, written from this project's callers.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
    private final int maxStackSize;
    private final boolean edible;

    public Item(Item.Properties properties) {
        maxStackSize = properties.maxStackSize;
        edible = properties.edible;
    }

    public int m_41459_() {
        return maxStackSize;
    }

    public boolean m_41472_() {
        return edible;
    }

    /**
     * Minecraft lets the entity eat edible items; this returns the stack untouched.
     */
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
        int maxStackSize = 64;
        boolean edible;

        /**
         * Ignored here; Minecraft records the creative tab.
         */
        public Properties m_41491_(CreativeModeTab tab) {
            return this;
        }

        public Properties m_41487_(int size) {
            maxStackSize = size;
            return this;
        }

        public Properties m_41497_(Rarity rarity) {
            return this;
        }
    }
}
