// Stand-in for Tensura's HumanoidNPCMenu, written from this project's callers.
package com.github.manasmods.tensura.menu;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;

public class HumanoidNPCMenu extends AbstractContainerMenu {
    public static final MenuType<HumanoidNPCMenu> TYPE = new MenuType<>((id, inv) -> new HumanoidNPCMenu(id, inv, new SimpleContainer(0), inv.f_35978_, 0));
    public final Container npcInventory;
    public final LivingEntity npc;

    public HumanoidNPCMenu(int containerId, Inventory playerInv, Container npcInventory, LivingEntity npc, double EP) {
        super(TYPE, containerId);
        this.npcInventory = npcInventory;
        this.npc = npc;
    }

    @Override
    public boolean m_6875_(Player player) {
        return npc.m_6084_();
    }

    /**
     * Always gives an empty stack in this stub, so shift-clicking moves nothing, unlike Tensura's
     * menu, which moves the clicked stack.
     */
    @Override
    public ItemStack m_7648_(Player player, int index) {
        return ItemStack.f_41583_;
    }
}
