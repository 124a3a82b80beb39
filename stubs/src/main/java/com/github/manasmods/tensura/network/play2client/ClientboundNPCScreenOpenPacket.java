// Stand-in for Tensura's ClientboundNPCScreenOpenPacket, written from this project's callers.
package com.github.manasmods.tensura.network.play2client;

public record ClientboundNPCScreenOpenPacket(int containerId, int size, int entityId, double EP) {
}
