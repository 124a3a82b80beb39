// Stand-in for Forge's PlayMessages, written from this project's callers.
package net.minecraftforge.network;

public class PlayMessages {
    public static class SpawnEntity {
    }
}
