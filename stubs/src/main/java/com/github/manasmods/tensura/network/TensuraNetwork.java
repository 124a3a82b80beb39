// Stand-in for Tensura's TensuraNetwork, written from this project's callers.
package com.github.manasmods.tensura.network;

import net.minecraftforge.network.PacketDistributor;

public class TensuraNetwork {
    public static final TensuraNetwork INSTANCE = new TensuraNetwork();

    public Object last;

    public void send(PacketDistributor.PacketTarget target, Object packet) { last = packet; }
}
