// Stand-in for Tensura's TensuraAttributeRegistry, written from this project's callers.
package com.github.manasmods.tensura.registry.attribute;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.RegistryObject;

public class TensuraAttributeRegistry {
    public static final RegistryObject<Attribute> MAX_MAGICULE = create("max_magicule", 100.0);
    public static final RegistryObject<Attribute> MAX_AURA = create("max_aura", 100.0);
    public static final RegistryObject<Attribute> MAX_SPIRITUAL_HEALTH = create("max_spiritual_health", 20.0);
    public static final RegistryObject<Attribute> BARRIER = create("barrier", 0.0);

    /**
     * Each attribute is built and wrapped directly, with no DeferredRegister or
     * register(IEventBus), so none is registered with Forge, unlike Tensura.
     */
    private static RegistryObject<Attribute> create(String name, double defaultValue) {
        return RegistryObject.of(new ResourceLocation("tensura", name), new RangedAttribute("tensura.attribute." + name, defaultValue, 0.0, Double.MAX_VALUE));
    }
}
