// Stand-in for Minecraft 1.19.2's EntityDataSerializer, written from this project's callers.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
