/*
 * Spawns one low magisteel golem at the given entity's exact coordinates, with both angle
 * arguments 0. It acts only on a server level and does nothing for a null entity.
 */
package com.fentato.trangel.procedures;

import com.fentato.trangel.init.TrangelModEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class LowMagisteelGolemItemPlayerFinishesUsingItemProcedure {
	public static void execute(Entity entity) {
		if (entity != null && entity.m_9236_() instanceof ServerLevel _level) {
			Entity entityToSpawn = TrangelModEntities.LOW_MAGISTEEL_GOLEM.get().m_20615_(_level);
			entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0.0F, 0.0F);
			// ContentTest expects this golem at the player's block position, listed after any
			// golem placed earlier.
			_level.m_7967_(entityToSpawn);
		}
	}
}
