// Stand-in for Minecraft 1.19.2's EquipmentSlot, written from this project's callers.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
