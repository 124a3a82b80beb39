// Stand-in for Minecraft 1.19.2's MutableComponent, written from this project's callers.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.Objects;

public class MutableComponent implements Component {
    private final String key;
    private final Object[] args;

    MutableComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public MutableComponent m_6270_(Style style) {
        // The style is discarded; the game stores it on the component.
        return this;
    }

    public String getKey() { return key; }

    public String getString() { return key; }

    @Override
    public boolean equals(Object o) {
        return o instanceof MutableComponent c && key.equals(c.key) && Arrays.equals(args, c.args);
    }

    @Override
    public int hashCode() { return Objects.hash(key, Arrays.hashCode(args)); }

    @Override
    public String toString() { return key + (args.length > 0 ? Arrays.toString(args) : ""); }
}
