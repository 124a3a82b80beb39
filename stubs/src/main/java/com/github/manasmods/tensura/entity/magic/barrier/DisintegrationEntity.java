// Stand-in for Tensura's DisintegrationEntity, written from this project's callers.
package com.github.manasmods.tensura.entity.magic.barrier;

import com.github.manasmods.tensura.util.damage.TensuraDamageSources;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class DisintegrationEntity extends BarrierEntity {
    public DisintegrationEntity(EntityType<? extends DisintegrationEntity> type, Level level) {
        super(type, level);
    }

    public void m_8119_() {
        super.m_8119_();
        if (!m_9236_().f_46443_) hitTarget();
    }

    protected void hitTarget() {
        for (LivingEntity target : m_9236_().m_45976_(LivingEntity.class, getAffectedArea()))
            target.m_6469_(getDisintegrationDamage(target), 10.0F);
    }

    public static DamageSource getDisintegrationDamage(Entity target) {
        return TensuraDamageSources.HOLY_DAMAGE;
    }
}
