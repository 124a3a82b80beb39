// Stand-in for Tensura's HolyArmamentsArmorItem, written from this project's callers.
package com.github.manasmods.tensura.item.armor;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;

public class HolyArmamentsArmorItem extends Item {
    private final EquipmentSlot slot;

    public HolyArmamentsArmorItem(EquipmentSlot slot) {
        super(new Item.Properties().m_41487_(1));
        this.slot = slot;
    }

    public static boolean isFullSet(LivingEntity entity) {
        for (EquipmentSlot s : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET})
            if (!(entity.m_6844_(s).m_41720_() instanceof HolyArmamentsArmorItem a && a.slot == s)) return false;
        return true;
    }
}
