// Stand-in for Forge's IForgeRegistry, written from this project's callers.
package net.minecraftforge.registries;

import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    ResourceKey<Registry<V>> getRegistryKey();

    V getValue(ResourceLocation id);

    ResourceLocation getKey(V value);

    Set<ResourceLocation> getKeys();

    boolean containsKey(ResourceLocation id);

    void register(ResourceLocation id, V value);
}
