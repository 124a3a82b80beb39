// Stand-in for Minecraft 1.19.2's Tag, written from this project's callers.
package net.minecraft.nbt;

public interface Tag {
    Tag m_6426_();
}
