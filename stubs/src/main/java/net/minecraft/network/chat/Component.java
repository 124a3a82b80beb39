// Stand-in for Minecraft 1.19.2's Component, written from this project's callers.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static MutableComponent m_237115_(String key) { return new MutableComponent(key); }

    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(key, args); }

    static MutableComponent m_237113_(String text) { return new MutableComponent(text); }

    static MutableComponent m_237119_() { return new MutableComponent(""); }
}
