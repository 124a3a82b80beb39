// Stand-in for ManasCore's ManasCoreAttributes, written from this project's callers.
package com.github.manasmods.manascore.attribute;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.RegistryObject;

public class ManasCoreAttributes {
    public static final RegistryObject<Attribute> JUMP_POWER = RegistryObject.of(new ResourceLocation("manascore", "jump_power"), new RangedAttribute("manascore.attribute.jump_power", 0.42, 0.0, 1024.0));
    public static final RegistryObject<Attribute> CRIT_MULTIPLIER = RegistryObject.of(new ResourceLocation("manascore", "crit_multiplier"), new RangedAttribute("manascore.attribute.crit_multiplier", 1.5, 0.0, 1024.0));
}
