// Stand-in for Tensura's TensuraEntityTypes, written from this project's callers.
package com.github.manasmods.tensura.registry.entity;

import com.github.manasmods.tensura.entity.BulldeerEntity;
import com.github.manasmods.tensura.entity.LandfishEntity;
import com.github.manasmods.tensura.entity.human.CloneEntity;
import com.github.manasmods.tensura.entity.magic.barrier.DisintegrationEntity;
import com.github.manasmods.tensura.entity.magic.projectile.SeveranceCutterProjectile;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TensuraEntityTypes {
    private static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "tensura");
    public static final RegistryObject<EntityType<CloneEntity>> CLONE_DEFAULT = register("clone_default", CloneEntity::new, MobCategory.MISC, 0.6F, 1.8F);
    public static final RegistryObject<EntityType<LandfishEntity>> LANDFISH = register("landfish", LandfishEntity::new, MobCategory.CREATURE, 0.9F, 0.9F);
    public static final RegistryObject<EntityType<BulldeerEntity>> BULLDEER = register("bulldeer", BulldeerEntity::new, MobCategory.CREATURE, 1.4F, 1.6F);
    public static final RegistryObject<EntityType<SeveranceCutterProjectile>> SEVERANCE_CUTTER = register("severance_cutter", SeveranceCutterProjectile::new, MobCategory.MISC, 1.0F, 0.25F);
    public static final RegistryObject<EntityType<DisintegrationEntity>> DISINTEGRATION = register("disintegration", DisintegrationEntity::new, MobCategory.MISC, 10.0F, 10.0F);

    private static <T extends Entity> RegistryObject<EntityType<T>> register(String id, EntityType.EntityFactory<T> factory, MobCategory category, float width, float height) {
        return REGISTRY.register(id, () -> EntityType.Builder.m_20704_(factory, category).m_20699_(width, height).m_20712_(id));
    }

    public static void register(IEventBus bus) {
        REGISTRY.register(bus);
        bus.addListener(EntityAttributeCreationEvent.class, TensuraEntityTypes::attributes);
    }

    private static void attributes(EntityAttributeCreationEvent event) {
        event.put(CLONE_DEFAULT.get(), Mob.m_21552_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).m_22265_());
        event.put(LANDFISH.get(), Mob.m_21552_().m_22268_(Attributes.f_22276_, 16.0).m_22268_(Attributes.f_22281_, 6.0).m_22268_(Attributes.f_22279_, 0.2).m_22265_());
        event.put(BULLDEER.get(), Mob.m_21552_().m_22268_(Attributes.f_22276_, 30.0).m_22268_(Attributes.f_22281_, 4.0).m_22268_(Attributes.f_22279_, 0.25).m_22265_());
    }
}
