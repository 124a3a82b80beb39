// Stand-in host glue: the registries, one per registry key, created on first use.
package standin;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public final class Registries {
    public static final Map<ResourceKey<? extends Registry<?>>, IForgeRegistry<?>> ALL = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public static synchronized <T> IForgeRegistry<T> get(ResourceKey<? extends Registry<T>> key) {
        IForgeRegistry<?> registry = ALL.get(key);
        // Any key gets an empty registry here the first time it is looked up, unlike Forge, where
        // a registry exists only once Forge or a mod has created it.
        if (registry == null) ALL.put(key, registry = new ForgeRegistry<>((ResourceKey<Registry<T>>) key));
        return (IForgeRegistry<T>) registry;
    }
}
