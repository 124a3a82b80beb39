// Stand-in for Minecraft 1.19.2's Ingredient, written from this project's callers.
package net.minecraft.world.item.crafting;

import java.util.function.Predicate;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
    private final TagKey<Item> tag;

    private Ingredient(TagKey<Item> tag) {
        this.tag = tag;
    }

    public static Ingredient m_204132_(TagKey<Item> tag) {
        return new Ingredient(tag);
    }

    /**
     * A null stack throws here, while Minecraft's test returns false.
     */
    public boolean test(ItemStack stack) {
        return stack.m_204117_(tag);
    }
}
