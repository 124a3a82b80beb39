// Stand-in for Tensura's TensuraCreativeTab, written from this project's callers.
package com.github.manasmods.tensura.item;

import net.minecraft.world.item.CreativeModeTab;

public class TensuraCreativeTab {
    public static final CreativeModeTab SPAWN_EGGS = new CreativeModeTab("tensura.spawn_eggs");
    public static final CreativeModeTab MISCELLANEOUS = new CreativeModeTab("tensura.miscellaneous");
}
