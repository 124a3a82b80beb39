/*
 * Orichalcum golem, the fourth golem tier: a plain Monster with its own base stats. The packet
 * constructor rebuilds it from a spawn message through the registered ORICHALCUM_GOLEM type.
 */
package com.fentato.trangel.entity;

import com.fentato.trangel.init.TrangelModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class OrichalcumGolemEntity extends Monster {
	public OrichalcumGolemEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TrangelModEntities.ORICHALCUM_GOLEM.get(), world);
	}

	public OrichalcumGolemEntity(EntityType<OrichalcumGolemEntity> type, Level world) {
		super(type, world);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Sets f_22276_ 800, f_22281_ 36, f_22284_ 16 and f_22279_ 0.29. Each must stay above the
		// pure golem's value and below the adamantite golem's (1500, 50, 20, 0.31).
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, 800).m_22268_(Attributes.f_22281_, 36)
				.m_22268_(Attributes.f_22284_, 16).m_22268_(Attributes.f_22279_, 0.29);
	}
}
