// Stand-in for Tensura's TensuraDamageSources, written from this project's callers.
package com.github.manasmods.tensura.util.damage;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public class TensuraDamageSources {
    public static final DamageSource HOLY_DAMAGE = holyDamage(null);
    public static final DamageSource SOUL_SCATTER = new TensuraDamageSource("tensura.soul_scatter", null, null).m_19381_().m_19382_();

    public static DamageSource holyDamage(Entity entity) { return new TensuraDamageSource("tensura.holy_damage", entity, entity).m_19389_(); }

    public static DamageSource lightning(Entity entity) { return new TensuraDamageSource("lightningBolt", entity, entity); }
}
