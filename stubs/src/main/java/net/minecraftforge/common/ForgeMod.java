// Stand-in for Forge's ForgeMod, written from this project's callers.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    public static final RegistryObject<Attribute> SWIM_SPEED = attribute("swim_speed", "forge.swimSpeed", 1.0D);
    public static final RegistryObject<Attribute> REACH_DISTANCE = attribute("reach_distance", "forge.reachDistance", 5.0D);
    public static final RegistryObject<Attribute> ATTACK_RANGE = attribute("attack_range", "forge.attackRange", 3.0D);
    public static final RegistryObject<FluidType> WATER_TYPE = RegistryObject.of(new ResourceLocation("minecraft", "water"), new FluidType());

    /**
     * Forge also marks each such attribute syncable; this helper does not.
     */
    private static RegistryObject<Attribute> attribute(String name, String key, double value) {
        return RegistryObject.of(new ResourceLocation("forge", name), new RangedAttribute(key, value, 0.0D, 1024.0D));
    }
}
