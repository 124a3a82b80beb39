// Stand-in for Forge's PacketDistributor, written from this project's callers.
package net.minecraftforge.network;

import java.util.function.Supplier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
    public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>();

    /**
     * Ignores its supplier, which Forge's target keeps.
     */
    public PacketTarget with(Supplier<T> target) {
        return new PacketTarget();
    }

    public static class PacketTarget {
    }
}
