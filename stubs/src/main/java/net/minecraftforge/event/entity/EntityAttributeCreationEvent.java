// Stand-in for Forge's EntityAttributeCreationEvent, written from this project's callers.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.eventbus.api.Event;
import standin.Host;

public class EntityAttributeCreationEvent extends Event {
    /**
     * A repeated type silently overwrites here; Forge throws for a type that already has vanilla
     * attributes.
     */
    public void put(EntityType<? extends LivingEntity> type, AttributeSupplier attributes) {
        Host.ATTRIBUTES.put(type, attributes);
    }
}
