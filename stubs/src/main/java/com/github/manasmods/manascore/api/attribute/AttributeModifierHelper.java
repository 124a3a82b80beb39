// Stand-in for ManasCore's AttributeModifierHelper, written from this project's callers.
package com.github.manasmods.manascore.api.attribute;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class AttributeModifierHelper {
    public static void setModifier(LivingEntity entity, Attribute attribute, AttributeModifier modifier) {
        AttributeInstance instance = entity.m_21051_(attribute);
        if (instance == null) return;
        instance.m_22120_(modifier.m_22209_());
        instance.m_22118_(modifier);
    }
}
