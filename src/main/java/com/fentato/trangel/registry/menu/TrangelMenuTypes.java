/*
 * Declares the mod's menu types through a deferred register under the "trangel" namespace and
 * attaches it to the mod event bus in init.
 */
package com.fentato.trangel.registry.menu;

import com.fentato.trangel.menu.ShubSkillStorMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TrangelMenuTypes {
    public static void init(IEventBus modEventBus)
    {
        registry.register(modEventBus);
    }

    /**
     * Static fields initialise in textual order, so this register exists before SHUB_SKILL_STORAGE
     * below calls register on it.
     */
    private static final DeferredRegister<MenuType<?>> registry = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "trangel");

    /**
     * IForgeMenuType.create takes a factory that also receives a network buffer, so the menu
     * constructor can read extra data sent when the menu is opened.
     */
    public static final RegistryObject<MenuType<ShubSkillStorMenu>> SHUB_SKILL_STORAGE = registry.register("shub_skill_storage_menu",
            () -> IForgeMenuType.create(ShubSkillStorMenu::new));
}
