/*
 * A container menu of the SHUB_SKILL_STORAGE type that adds no slots, so it moves no items and
 * stays valid for any player.
 */
package com.fentato.trangel.menu;

import com.fentato.trangel.registry.menu.TrangelMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class ShubSkillStorMenu extends AbstractContainerMenu {

    /**
     * Buffer-based constructor: nothing is read from buf, and it delegates using the inventory's
     * f_35978_ as the player.
     */
    public ShubSkillStorMenu(int pContainerId, Inventory inventory, FriendlyByteBuf buf) {
        this(pContainerId, inventory, inventory.f_35978_);
    }

    public ShubSkillStorMenu(int pContainerId, Inventory inventory, Player player) {
        super(TrangelMenuTypes.SHUB_SKILL_STORAGE.get(), pContainerId);
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        return true;
    }

    /**
     * With no slots to move between, every index yields ItemStack.f_41583_.
     */
    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        return ItemStack.f_41583_;
    }

    public boolean check() {
        return true;
    }
}
