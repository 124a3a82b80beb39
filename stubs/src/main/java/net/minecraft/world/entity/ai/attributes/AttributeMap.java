// Stand-in for Minecraft 1.19.2's AttributeMap, written from this project's callers.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

    public AttributeMap(AttributeSupplier supplier) {
        supplier.values.forEach((attribute, value) -> instances.put(attribute, new AttributeInstance(attribute, value)));
    }

    public AttributeInstance m_22146_(Attribute attribute) {
        return instances.get(attribute);
    }

    public double m_22181_(Attribute attribute) {
        AttributeInstance instance = instances.get(attribute);
        // Minecraft throws for an attribute the map does not hold; the stub falls back to its
        // default value.
        return instance == null ? attribute.m_22082_() : instance.m_22135_();
    }

    public double m_22185_(Attribute attribute) {
        AttributeInstance instance = instances.get(attribute);
        return instance == null ? attribute.m_22082_() : instance.m_22115_();
    }
}
