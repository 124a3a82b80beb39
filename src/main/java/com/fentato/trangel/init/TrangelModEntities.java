/*
 * Declares the mod's seven entity types through a deferred register, then hooks two mod-bus setup
 * events. Common setup runs each type's init, and attribute creation supplies each type's
 * attributes. Registration has to finish first, since both handlers call get() on the
 * RegistryObject fields, which fails before the types exist.
 */
package com.fentato.trangel.init;

import com.fentato.trangel.entity.AdamantiteGolemEntity;
import com.fentato.trangel.entity.HighMagisteelGolemEntity;
import com.fentato.trangel.entity.LandfishEntity;
import com.fentato.trangel.entity.LowMagisteelGolemEntity;
import com.fentato.trangel.entity.OkamiEntity;
import com.fentato.trangel.entity.OrichalcumGolemEntity;
import com.fentato.trangel.entity.PureMagisteelGolemEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TrangelModEntities {
	/**
	 * Entity-type register under the "trangel" namespace; each field below holds only a handle
	 * until the registry event builds the type.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "trangel");
	/**
	 * The five golem types share one builder recipe: MONSTER category, velocity updates on,
	 * tracking range 64, update interval 3, a client factory from the same constructor, and
	 * m_20699_(0.6f, 1.8f).
	 */
	public static final RegistryObject<EntityType<LowMagisteelGolemEntity>> LOW_MAGISTEEL_GOLEM = register("low_magisteel_golem",
			EntityType.Builder.<LowMagisteelGolemEntity>m_20704_(LowMagisteelGolemEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(LowMagisteelGolemEntity::new).m_20699_(0.6f, 1.8f)
	);
	public static final RegistryObject<EntityType<HighMagisteelGolemEntity>> HIGH_MAGISTEEL_GOLEM = register("high_magisteel_golem",
			EntityType.Builder.<HighMagisteelGolemEntity>m_20704_(HighMagisteelGolemEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(HighMagisteelGolemEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PureMagisteelGolemEntity>> PURE_MAGISTEEL_GOLEM = register("pure_magisteel_golem",
			EntityType.Builder.<PureMagisteelGolemEntity>m_20704_(PureMagisteelGolemEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(PureMagisteelGolemEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<OrichalcumGolemEntity>> ORICHALCUM_GOLEM = register("orichalcum_golem",
			EntityType.Builder.<OrichalcumGolemEntity>m_20704_(OrichalcumGolemEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(OrichalcumGolemEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<AdamantiteGolemEntity>> ADAMANTITE_GOLEM = register("adamantite_golem",
			EntityType.Builder.<AdamantiteGolemEntity>m_20704_(AdamantiteGolemEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(AdamantiteGolemEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * OKAMI keeps the golem settings but is a CREATURE, not a MONSTER.
	 */
	public static final RegistryObject<EntityType<OkamiEntity>> OKAMI = register("okami",
			EntityType.Builder.<OkamiEntity>m_20704_(OkamiEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(OkamiEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The LANDFISH client factory calls LANDFISH.get() inside a lambda, which only runs when a
	 * client spawns the entity, after registration. A direct get() here would run during class
	 * initialisation, before the type exists. Its m_20699_ values are 0.9f by 0.9f instead of 0.6f
	 * by 1.8f.
	 */
	public static final RegistryObject<EntityType<LandfishEntity>> LANDFISH = register("landfish",
			EntityType.Builder.<LandfishEntity>m_20704_(LandfishEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory((spawnEntity, world) -> new LandfishEntity(TrangelModEntities.LANDFISH.get(), world)).m_20699_(0.9f, 0.9f));

	/**
	 * The builder is made eagerly in each field initialiser, but m_20712_(registryname) only runs
	 * inside the supplier. The deferred register calls that supplier during registration, reusing
	 * the registry name as the id passed to m_20712_.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers the init calls until after the parallel setup phase, so they run on
		// the main thread in the order listed. LANDFISH has no init call here.
		event.enqueueWork(() -> {
			LowMagisteelGolemEntity.init();
			HighMagisteelGolemEntity.init();
			PureMagisteelGolemEntity.init();
			OrichalcumGolemEntity.init();
			AdamantiteGolemEntity.init();
			OkamiEntity.init();
		});
	}

	/**
	 * Each of the seven registered types gets one attribute entry. The golems pass
	 * createAttributes() through m_22265_(), while OKAMI and LANDFISH pass setAttributes() as
	 * returned.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(LOW_MAGISTEEL_GOLEM.get(), LowMagisteelGolemEntity.createAttributes().m_22265_());
		event.put(HIGH_MAGISTEEL_GOLEM.get(), HighMagisteelGolemEntity.createAttributes().m_22265_());
		event.put(PURE_MAGISTEEL_GOLEM.get(), PureMagisteelGolemEntity.createAttributes().m_22265_());
		event.put(ORICHALCUM_GOLEM.get(), OrichalcumGolemEntity.createAttributes().m_22265_());
		event.put(ADAMANTITE_GOLEM.get(), AdamantiteGolemEntity.createAttributes().m_22265_());
		event.put(OKAMI.get(), OkamiEntity.setAttributes());
		event.put(LANDFISH.get(), LandfishEntity.setAttributes());
	}
}
