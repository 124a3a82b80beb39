// Stand-in for Forge's DeferredRegister, written from this project's callers.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import standin.Registries;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final String modid;
    private final List<RegistryObject<? extends T>> entries = new ArrayList<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> key, String modid) {
        this.key = key;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) {
        return new DeferredRegister<>(registry.getRegistryKey(), modid);
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modid) {
        return new DeferredRegister<>(key, modid);
    }

    /**
     * Repeated names are not checked; Forge's DeferredRegister throws on a duplicate.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> factory) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name), factory, null);
        entries.add(object);
        return object;
    }

    public void register(IEventBus bus) {
        Registries.get(key);
        bus.addListener(RegisterEvent.class, event -> {
            if (!event.getRegistryKey().equals(key)) return;
            IForgeRegistry<T> registry = Registries.get(key);
            for (RegistryObject<? extends T> object : entries) registry.register(object.getId(), object.fill());
        });
    }
}
