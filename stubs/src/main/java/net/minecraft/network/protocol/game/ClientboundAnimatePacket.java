// Stand-in for Minecraft 1.19.2's ClientboundAnimatePacket, written from this project's callers.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class ClientboundAnimatePacket implements Packet<Object> {
    public ClientboundAnimatePacket(Entity entity, int action) {
    }
}
