// Stand-in for Tensura's SpatialStorageContainer, written from this project's callers.
package com.github.manasmods.tensura.menu.container;

import net.minecraft.world.SimpleContainer;

public class SpatialStorageContainer extends SimpleContainer {
    public SpatialStorageContainer(int size, int maxStack) {
        super(size);
    }
}
