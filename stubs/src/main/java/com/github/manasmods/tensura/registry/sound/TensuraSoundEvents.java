// Stand-in for Tensura's TensuraSoundEvents, written from this project's callers.
package com.github.manasmods.tensura.registry.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.RegistryObject;

public class TensuraSoundEvents {
    private static final ResourceLocation EATING_ID = new ResourceLocation("tensura", "eating");
    public static final RegistryObject<SoundEvent> EATING = RegistryObject.of(EATING_ID, new SoundEvent(EATING_ID));
}
