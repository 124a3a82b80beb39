// Stand-in for Minecraft 1.19.2's Packet, written from this project's callers.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
