// Stand-in for Minecraft 1.19.2's BlockEntity, written from this project's callers.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
}
