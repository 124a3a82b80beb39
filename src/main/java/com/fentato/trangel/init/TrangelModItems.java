/*
 * Declares the mod's items under the "trangel" namespace: spawn eggs for the five golems and the
 * okami, one item class per golem, and a chaos core. Each field holds a RegistryObject that only
 * resolves after item registration, and the spawn eggs refer to the entity types from
 * TrangelModEntities.
 */
package com.fentato.trangel.init;

import com.fentato.trangel.item.AdamantiteGolemItemItem;
import com.fentato.trangel.item.ChaosCoreItem;
import com.fentato.trangel.item.HighMagisteelGolemItemItem;
import com.fentato.trangel.item.LowMagisteelGolemItemItem;
import com.fentato.trangel.item.OrichalcumGolemItemItem;
import com.fentato.trangel.item.PureMagisteelGolemItemItem;
import com.github.manasmods.tensura.item.TensuraCreativeTab;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TrangelModItems {
	/**
	 * Item register under "trangel"; the suppliers below are only called when the item registry
	 * event fires.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "trangel");
	/**
	 * ForgeSpawnEggItem takes the RegistryObject itself, not get(), so the entity type does not
	 * need to exist yet when the egg is built. The two -1 values are the egg colours, and the egg
	 * is placed in TensuraCreativeTab.SPAWN_EGGS.
	 */
	public static final RegistryObject<Item> LOW_MAGISTEEL_GOLEM_SPAWN_EGG = REGISTRY.register("low_magisteel_golem_spawn_egg", () -> new ForgeSpawnEggItem(TrangelModEntities.LOW_MAGISTEEL_GOLEM, -1, -1, new Item.Properties().m_41491_(TensuraCreativeTab.SPAWN_EGGS)));
	/**
	 * The chaos core and the golem items are built by their own no-argument constructors, which
	 * set their own properties.
	 */
	public static final RegistryObject<Item> CHAOS_CORE = REGISTRY.register("chaos_core", ChaosCoreItem::new);
	public static final RegistryObject<Item> LOW_MAGISTEEL_GOLEM_ITEM = REGISTRY.register("low_magisteel_golem_item", LowMagisteelGolemItemItem::new);
	public static final RegistryObject<Item> HIGH_MAGISTEEL_GOLEM_ITEM = REGISTRY.register("high_magisteel_golem_item", HighMagisteelGolemItemItem::new);
	public static final RegistryObject<Item> HIGH_MAGISTEEL_GOLEM_SPAWN_EGG = REGISTRY.register("high_magisteel_golem_spawn_egg", () -> new ForgeSpawnEggItem(TrangelModEntities.HIGH_MAGISTEEL_GOLEM, -1, -1, new Item.Properties().m_41491_(TensuraCreativeTab.SPAWN_EGGS)));
	public static final RegistryObject<Item> PURE_MAGISTEEL_GOLEM_SPAWN_EGG = REGISTRY.register("pure_magisteel_golem_spawn_egg", () -> new ForgeSpawnEggItem(TrangelModEntities.PURE_MAGISTEEL_GOLEM, -1, -1, new Item.Properties().m_41491_(TensuraCreativeTab.SPAWN_EGGS)));
	public static final RegistryObject<Item> PURE_MAGISTEEL_GOLEM_ITEM = REGISTRY.register("pure_magisteel_golem_item", PureMagisteelGolemItemItem::new);
	public static final RegistryObject<Item> ORICHALCUM_GOLEM_SPAWN_EGG = REGISTRY.register("orichalcum_golem_spawn_egg", () -> new ForgeSpawnEggItem(TrangelModEntities.ORICHALCUM_GOLEM, -1, -1, new Item.Properties().m_41491_(TensuraCreativeTab.SPAWN_EGGS)));
	public static final RegistryObject<Item> ORICHALCUM_GOLEM_ITEM = REGISTRY.register("orichalcum_golem_item", OrichalcumGolemItemItem::new);
	public static final RegistryObject<Item> ADAMANTITE_GOLEM_SPAWN_EGG = REGISTRY.register("adamantite_golem_spawn_egg", () -> new ForgeSpawnEggItem(TrangelModEntities.ADAMANTITE_GOLEM, -1, -1, new Item.Properties().m_41491_(TensuraCreativeTab.SPAWN_EGGS)));
	public static final RegistryObject<Item> ADAMANTITE_GOLEM_ITEM = REGISTRY.register("adamantite_golem_item", AdamantiteGolemItemItem::new);
	/**
	 * The okami egg differs from the golem eggs in two ways: it uses the colours -3407770 and
	 * -13108 instead of -1, and it goes in CreativeModeTab.f_40753_ instead of the Tensura
	 * spawn-egg tab.
	 */
	public static final RegistryObject<Item> OKAMI_SPAWN_EGG = REGISTRY.register("okami_spawn_egg", () -> new ForgeSpawnEggItem(TrangelModEntities.OKAMI, -3407770, -13108, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
}
