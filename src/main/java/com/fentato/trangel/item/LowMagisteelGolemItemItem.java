/*
 * An EPIC-rarity item in the Tensura MISCELLANEOUS tab, built with the value 1, that hands its
 * work to two procedures. One procedure runs after the inherited m_5922_ handling and the other
 * after the inherited m_6225_ handling.
 */
package com.fentato.trangel.item;

import com.fentato.trangel.procedures.LowMagisteelGolemItemPlayerFinishesUsingItemProcedure;
import com.fentato.trangel.procedures.LowMagisteelGolemItemRightclickedOnBlockProcedure;
import com.github.manasmods.tensura.item.TensuraCreativeTab;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class LowMagisteelGolemItemItem extends Item {
	public LowMagisteelGolemItemItem() {
		super(new Item.Properties().m_41491_(TensuraCreativeTab.MISCELLANEOUS).m_41487_(1).m_41497_(Rarity.EPIC));
	}

	/**
	 * The inherited logic produces the stack first; the finish procedure then runs with the
	 * entity, and the stack from the inherited logic is what gets returned.
	 */
	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		LowMagisteelGolemItemPlayerFinishesUsingItemProcedure.execute(entity);
		return retval;
	}

	/**
	 * The inherited result is discarded. The procedure receives m_43725_(), the three integer
	 * getters of m_8083_() and m_43722_(), and the method reports SUCCESS whatever the procedure
	 * did.
	 */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		super.m_6225_(context);
		LowMagisteelGolemItemRightclickedOnBlockProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(),
				context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43722_());
		return InteractionResult.SUCCESS;
	}
}
