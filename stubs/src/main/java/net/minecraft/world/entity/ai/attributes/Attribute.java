// Stand-in for Minecraft 1.19.2's Attribute, written from this project's callers.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final double defaultValue;

    public Attribute(String descriptionId, double defaultValue) {
        this.defaultValue = defaultValue;
    }

    public double m_22082_() {
        return defaultValue;
    }

    public double m_6740_(double value) {
        return value;
    }
}
