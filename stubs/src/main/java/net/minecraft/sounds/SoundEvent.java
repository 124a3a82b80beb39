// Stand-in for Minecraft 1.19.2's SoundEvent, written from this project's callers.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation location) {
}
