// Stand-in for Forge's RegistryObject, written from this project's callers.
package net.minecraftforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final Supplier<? extends T> factory;
    private T value;

    RegistryObject(ResourceLocation id, Supplier<? extends T> factory, T value) {
        this.id = id;
        this.factory = factory;
        this.value = value;
    }

    /**
     * Takes the value; Forge's of takes a registry to look up.
     */
    public static <T> RegistryObject<T> of(ResourceLocation id, T value) {
        return new RegistryObject<>(id, null, value);
    }

    T fill() {
        return value = factory.get();
    }

    public T get() {
        if (value == null) throw new NullPointerException("Registry Object not present: " + id);
        return value;
    }

    public ResourceLocation getId() {
        return id;
    }
}
