/*
 * Places a low magisteel golem on a clicked block and removes one item from the stack. Both happen
 * only on a ServerLevel, so a client call neither spawns nor consumes.
 */
package com.fentato.trangel.procedures;

import com.fentato.trangel.init.TrangelModEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class LowMagisteelGolemItemRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, ItemStack itemstack) {
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = TrangelModEntities.LOW_MAGISTEEL_GOLEM.get().m_20615_(_level);
			// The +0.5 offsets centre it on the block and +1 stands it on top. For block (3,64,-2)
			// it lands at (3.5,65,-1.5), whose block position is the one above GROUND in
			// ContentTest.
			entityToSpawn.m_7678_(x + 0.5, y + 1, z + 0.5, 0.0F, 0.0F);
			_level.m_7967_(entityToSpawn);
			itemstack.m_41774_(1);
		}
	}
}
