// Stand-in for Minecraft 1.19.2's EntityDataSerializers, written from this project's callers.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
    public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>() {};
}
