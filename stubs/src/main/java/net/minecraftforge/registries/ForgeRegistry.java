// Stand-in for Forge's ForgeRegistry, written from this project's callers.
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> ids = new IdentityHashMap<>();

    public ForgeRegistry(ResourceKey<Registry<V>> key) {
        this.key = key;
    }

    public ResourceKey<Registry<V>> getRegistryKey() {
        return key;
    }

    public V getValue(ResourceLocation id) {
        return values.get(id);
    }

    public ResourceLocation getKey(V value) {
        return ids.get(value);
    }

    public Set<ResourceLocation> getKeys() {
        return values.keySet();
    }

    public boolean containsKey(ResourceLocation id) {
        return values.containsKey(id);
    }

    /**
     * A repeated id or value silently replaces its mapping, unlike Forge, which rejects
     * duplicates.
     */
    public void register(ResourceLocation id, V value) {
        values.put(id, value);
        ids.put(value, id);
    }
}
