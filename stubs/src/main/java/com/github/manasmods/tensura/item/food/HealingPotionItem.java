// Stand-in for Tensura's HealingPotionItem, written from this project's callers.
package com.github.manasmods.tensura.item.food;

import net.minecraft.world.item.Item;

public class HealingPotionItem extends Item {
    public HealingPotionItem(Item.Properties properties) {
        super(properties);
    }
}
