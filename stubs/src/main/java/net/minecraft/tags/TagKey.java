// Stand-in for Minecraft 1.19.2's TagKey, written from this project's callers.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
    private static final Map<List<Object>, TagKey<?>> ALL = new HashMap<>();
    /**
     * Members live on the key itself here, while the game keeps tag membership on registry
     * holders.
     */
    public final Set<T> values = new HashSet<>();

    @SuppressWarnings("unchecked")
    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return (TagKey<T>) ALL.computeIfAbsent(List.of(registry, location), k -> new TagKey<>());
    }

    public boolean contains(Object o) { return values.contains(o); }
}
