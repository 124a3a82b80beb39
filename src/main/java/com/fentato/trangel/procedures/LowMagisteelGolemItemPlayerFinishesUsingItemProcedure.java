package com.fentato.trangel.procedures;

import com.fentato.trangel.init.TrangelModEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;

public class LowMagisteelGolemItemPlayerFinishesUsingItemProcedure {
	public static void execute(Entity entity) {
		if (entity != null && entity.m_9236_() instanceof ServerLevel _level) {
			TrangelModEntities.LOW_MAGISTEEL_GOLEM.get().spawn(_level, entity.m_20183_(), MobSpawnType.MOB_SUMMONED);
		}
	}
}
