/*
 * Low magisteel golem, the weakest golem tier: a plain Monster with its own base stats. The packet
 * constructor rebuilds it from a spawn message through the registered LOW_MAGISTEEL_GOLEM type.
 */
package com.fentato.trangel.entity;

import com.fentato.trangel.init.TrangelModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class LowMagisteelGolemEntity extends Monster {
	public LowMagisteelGolemEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TrangelModEntities.LOW_MAGISTEEL_GOLEM.get(), world);
	}

	public LowMagisteelGolemEntity(EntityType<LowMagisteelGolemEntity> type, Level world) {
		super(type, world);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Sets f_22276_ 100, f_22281_ 10, f_22284_ 4 and f_22279_ 0.23. ContentTest only needs
		// these to be positive and below the high golem's values (200, 16, 8, 0.25).
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, 100).m_22268_(Attributes.f_22281_, 10)
				.m_22268_(Attributes.f_22284_, 4).m_22268_(Attributes.f_22279_, 0.23);
	}
}
