// Stand-in for Minecraft 1.19.2's InteractionResult, written from this project's callers.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS;

    public static InteractionResult m_19078_(boolean client) { return client ? SUCCESS : CONSUME; }

    public boolean m_19077_() { return this == SUCCESS || this == CONSUME; }
}
