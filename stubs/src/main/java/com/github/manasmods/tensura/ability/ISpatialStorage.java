// Stand-in for Tensura's ISpatialStorage, written from this project's callers.
package com.github.manasmods.tensura.ability;

import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.tensura.menu.container.SpatialStorageContainer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public interface ISpatialStorage {
    SpatialStorageContainer getSpatialStorage(ManasSkillInstance instance);

    default void openSpatialStorage(LivingEntity entity, ManasSkillInstance instance) {
        // Only assigns the player's open-menu field, whereas vanilla ServerPlayer.openMenu also
        // sends the open-screen packet and attaches the menu's listeners.
        if (entity instanceof Player player) player.f_36096_ = new Menu(getSpatialStorage(instance), instance);
    }

    class Menu extends AbstractContainerMenu {
        public final SpatialStorageContainer container;
        private final ManasSkillInstance instance;

        Menu(SpatialStorageContainer container, ManasSkillInstance instance) {
            super(null, 0);
            this.container = container;
            this.instance = instance;
        }

        public boolean m_6875_(Player player) { return true; }

        public ItemStack m_7648_(Player player, int index) { return ItemStack.f_41583_; }

        public void m_6877_(Player player) {
            instance.getOrCreateTag().m_128365_("SpatialStorage", container.m_7927_());
            instance.markDirty();
        }
    }
}
