// Stand-in for Minecraft 1.19.2's Registry, written from this project's callers.
package net.minecraft.core;

public interface Registry<T> {
}
