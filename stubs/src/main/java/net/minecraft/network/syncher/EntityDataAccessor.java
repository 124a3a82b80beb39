// Stand-in for Minecraft 1.19.2's EntityDataAccessor, written from this project's callers.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id) {
}
