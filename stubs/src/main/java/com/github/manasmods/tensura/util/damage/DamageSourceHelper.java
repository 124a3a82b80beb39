// Stand-in for Tensura's DamageSourceHelper, written from this project's callers.
package com.github.manasmods.tensura.util.damage;

import com.github.manasmods.tensura.capability.ep.TensuraEPCapability;
import java.util.List;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class DamageSourceHelper {
    private static boolean is(DamageSource source, String... ids) { return List.of(ids).contains(source.m_19385_()); }

    public static boolean isSpiritual(DamageSource source) { return is(source, "tensura.soul_scatter", "tensura.spiritual"); }

    public static boolean isGravityDamage(DamageSource source) { return is(source, "tensura.gravity"); }

    public static boolean isSpatialDamage(DamageSource source) { return is(source, "tensura.space", "tensura.severance"); }

    public static boolean isPhysicalAttack(DamageSource source) {
        return is(source, "player", "mob") && source.m_7640_() != null && source.m_7640_() == source.m_7639_();
    }

    public static void markHurt(LivingEntity target, LivingEntity attacker) {
        target.f_19864_ = true;
        if (target instanceof Mob mob) mob.m_6710_(attacker);
    }

    public static void directSpiritualHurt(LivingEntity target, LivingEntity attacker, float amount, float... pierce) {
        TensuraEPCapability.setSpiritualHealth(target, TensuraEPCapability.getSpiritualHealth(target) - amount);
        if (TensuraEPCapability.getSpiritualHealth(target) <= 0)
            target.m_6469_(new TensuraDamageSource("tensura.soul_scatter", attacker, attacker).m_19380_().m_19381_(), Float.MAX_VALUE);
    }

    public static TensuraDamageSource turnTensura(DamageSource source) {
        TensuraDamageSource result = new TensuraDamageSource(source.m_19385_(), source.m_7640_(), source.m_7639_());
        if (source.m_19378_()) result.m_19380_();
        if (source.m_19376_()) result.m_19381_();
        if (source.m_19379_()) result.m_19382_();
        if (source.m_238340_()) result.m_238403_();
        if (source.m_19387_()) result.m_19389_();
        if (source.m_19360_()) result.m_19366_();
        return result;
    }
}
