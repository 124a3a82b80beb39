// Stand-in for Minecraft 1.19.2's FriendlyByteBuf, written from this project's callers.
package net.minecraft.network;

public class FriendlyByteBuf {
}
