// Stand-in for Minecraft 1.19.2's CompoundTag, written from this project's callers.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag implements Tag {
    private record Value(Object v) implements Tag {
        public Tag m_6426_() { return this; }
    }

    private final Map<String, Tag> map = new LinkedHashMap<>();

    private Object get(String key) { return map.get(key) instanceof Value v ? v.v : null; }

    private Number num(String key) { return get(key) instanceof Number n ? n : 0; }

    /**
     * Unlike the game, which returns the replaced tag, this put returns nothing.
     */
    public void m_128365_(String key, Tag tag) { map.put(key, tag); }

    public boolean m_128441_(String key) { return map.containsKey(key); }

    public void m_128405_(String key, int v) { map.put(key, new Value(v)); }

    public int m_128451_(String key) { return num(key).intValue(); }

    public void m_128347_(String key, double v) { map.put(key, new Value(v)); }

    public double m_128459_(String key) { return num(key).doubleValue(); }

    public void m_128379_(String key, boolean v) { map.put(key, new Value((byte) (v ? 1 : 0))); }

    public boolean m_128471_(String key) { return num(key).intValue() != 0; }

    public void m_128359_(String key, String v) { map.put(key, new Value(v)); }

    public String m_128461_(String key) { return get(key) instanceof String s ? s : ""; }

    public void m_128362_(String key, UUID v) { map.put(key, new Value(v)); }

    public boolean m_128403_(String key) { return get(key) instanceof UUID; }

    public UUID m_128342_(String key) { return (UUID) get(key); }

    public CompoundTag m_128469_(String key) { return map.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    /**
     * The type argument is ignored; the game returns an empty list when the stored elements are of
     * another type.
     */
    public ListTag m_128437_(String key, int type) { return map.get(key) instanceof ListTag l ? l : new ListTag(); }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        map.forEach((k, t) -> copy.map.put(k, t.m_6426_()));
        return copy;
    }
}
