// Stand-in for Minecraft 1.19.2's Holder, written from this project's callers.
package net.minecraft.core;

import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T m_203334_();

    default boolean m_203656_(TagKey<T> tag) {
        return tag.contains(m_203334_());
    }

    static <T> Holder<T> direct(T value) {
        return () -> value;
    }
}
