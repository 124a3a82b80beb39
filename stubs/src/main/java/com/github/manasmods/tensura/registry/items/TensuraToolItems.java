// Stand-in for Tensura's TensuraToolItems, written from this project's callers.
package com.github.manasmods.tensura.registry.items;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TensuraToolItems {
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "tensura");
    public static final RegistryObject<Item> GOBLIN_CLUB = ITEMS.register("goblin_club", () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> STONE_SHORT_SWORD = ITEMS.register("stone_short_sword", () -> new Item(new Item.Properties().m_41487_(1)));

    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }
}
