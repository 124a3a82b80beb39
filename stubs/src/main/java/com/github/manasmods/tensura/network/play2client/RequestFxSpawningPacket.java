// Stand-in for Tensura's RequestFxSpawningPacket, written from this project's callers.
package com.github.manasmods.tensura.network.play2client;

import net.minecraft.resources.ResourceLocation;

public class RequestFxSpawningPacket {
    public RequestFxSpawningPacket(ResourceLocation fx, int entityId, double x, double y, double z, boolean follow) {}
}
