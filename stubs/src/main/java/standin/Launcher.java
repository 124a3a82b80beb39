// Stand-in host glue: the start, loading the mod as server and client and printing what it registered.
package standin;

import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public final class Launcher {
    public static void main(String[] args) {
        Loader.load(false);
        Loader.load(true);
        for (Map.Entry<ResourceKey<? extends Registry<?>>, IForgeRegistry<?>> e : Registries.ALL.entrySet()) {
            List<String> ids = e.getValue().getKeys().stream().filter(id -> id.getNamespace().equals("trangel")).map(Object::toString).toList();
            if (!ids.isEmpty()) System.out.println(e.getKey().location() + ": " + ids);
        }
        System.out.println("attributes: " + ids(Host.ATTRIBUTES.keySet()));
        System.out.println("renderers: " + ids(Loader.renderers.renderers.keySet()));
        MixinService.APPLIED.forEach((target, mixins) -> System.out.println("mixin " + target + " <- " + mixins));
    }

    private static List<String> ids(Set<EntityType<?>> types) {
        IForgeRegistry<EntityType<?>> registry = ForgeRegistries.ENTITY_TYPES;
        return types.stream().map(t -> String.valueOf(registry.getKey(t))).toList();
    }
}
