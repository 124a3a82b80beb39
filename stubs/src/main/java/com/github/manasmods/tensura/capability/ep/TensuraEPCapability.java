// Stand-in for Tensura's TensuraEPCapability, written from this project's callers.
package com.github.manasmods.tensura.capability.ep;

import com.github.manasmods.tensura.capability.race.ITensuraPlayerCapability;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.registry.attribute.TensuraAttributeRegistry;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.WeakHashMap;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class TensuraEPCapability implements ITensuraEPCapability {
    private static final Map<LivingEntity, TensuraEPCapability> DATA = new WeakHashMap<>();
    private double ep, spiritualHealth;
    private UUID temporaryOwner;

    private TensuraEPCapability(LivingEntity entity) {
        ep = entity.m_21233_() * 10;
        spiritualHealth = maxSpiritualHealth(entity);
    }

    private static TensuraEPCapability get(LivingEntity entity) { return DATA.computeIfAbsent(entity, TensuraEPCapability::new); }

    private static double maxSpiritualHealth(LivingEntity entity) { return entity.m_21133_(TensuraAttributeRegistry.MAX_SPIRITUAL_HEALTH.get()); }

    public static Optional<ITensuraEPCapability> getFrom(LivingEntity entity) { return Optional.of(get(entity)); }

    /**
     * Does nothing in this stub, so changed EP and spiritual health never reach clients, unlike
     * Tensura, whose sync sends the entity's EP capability data to the clients.
     */
    public static void sync(LivingEntity entity) {}

    public static double getEP(LivingEntity entity) {
        if (!(entity instanceof Player player)) return get(entity).ep;
        ITensuraPlayerCapability cap = TensuraPlayerCapability.getFrom(player).get();
        return cap.getMagicule() + cap.getAura();
    }

    public static void setLivingEP(LivingEntity entity, double ep) { get(entity).ep = ep; }

    public static double getSpiritualHealth(LivingEntity entity) { return get(entity).spiritualHealth; }

    public static void setSpiritualHealth(LivingEntity entity, double health) {
        get(entity).spiritualHealth = Math.max(0, Math.min(health, maxSpiritualHealth(entity)));
    }

    public static void healSpiritualHealth(LivingEntity entity, double amount) { setSpiritualHealth(entity, getSpiritualHealth(entity) + amount); }

    public double getEP() { return ep; }

    public UUID getTemporaryOwner() { return temporaryOwner; }

    public void setTemporaryOwner(UUID owner) { temporaryOwner = owner; }
}
