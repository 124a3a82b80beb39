// Stand-in for Forge's IForgeMenuType, written from this project's callers.
package net.minecraftforge.common.extensions;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.network.IContainerFactory;

public interface IForgeMenuType {
    static <T extends AbstractContainerMenu> MenuType<T> create(IContainerFactory<T> factory) {
        // Forge passes received data or null instead.
        return new MenuType<>((id, inventory) -> factory.create(id, inventory, new FriendlyByteBuf()));
    }
}
