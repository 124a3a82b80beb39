// Stand-in for Minecraft 1.19.2's SoundSource, written from this project's callers.
package net.minecraft.sounds;

public enum SoundSource {
    NEUTRAL, PLAYERS, AMBIENT
}
