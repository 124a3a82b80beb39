// Stand-in for Forge's PlayerContainerEvent, written from this project's callers.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Extends LivingEvent directly, unlike Forge, where it extends PlayerEvent.
 */
public class PlayerContainerEvent extends LivingEvent {
    private final AbstractContainerMenu container;

    public PlayerContainerEvent(Player player, AbstractContainerMenu container) {
        super(player);
        this.container = container;
    }

    @Override
    public Player getEntity() {
        return (Player) super.getEntity();
    }

    public AbstractContainerMenu getContainer() {
        return container;
    }

    public static class Open extends PlayerContainerEvent {
        public Open(Player player, AbstractContainerMenu container) {
            super(player, container);
        }
    }
}
