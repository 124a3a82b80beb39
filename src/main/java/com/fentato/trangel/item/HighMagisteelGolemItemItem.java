/*
 * Behaviour-free item whose Properties set the Tensura MISCELLANEOUS tab, m_41487_(1) and
 * Rarity.EPIC.
 */
package com.fentato.trangel.item;

import com.github.manasmods.tensura.item.TensuraCreativeTab;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class HighMagisteelGolemItemItem extends Item {
	public HighMagisteelGolemItemItem() {
		super(new Item.Properties().m_41491_(TensuraCreativeTab.MISCELLANEOUS).m_41487_(1).m_41497_(Rarity.EPIC));
	}
}
