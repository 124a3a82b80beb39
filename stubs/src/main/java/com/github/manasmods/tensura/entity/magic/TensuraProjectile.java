// Stand-in for Tensura's TensuraProjectile, written from this project's callers.
package com.github.manasmods.tensura.entity.magic;

import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import java.util.List;
import net.minecraft.world.damagesource.IndirectEntityDamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class TensuraProjectile extends Projectile {
    public float speed = 1.0F, damage, size = 1.0F;

    protected TensuraProjectile(EntityType<? extends TensuraProjectile> type, Level level) {
        super(type, level);
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setDamage(float damage) {
        this.damage = damage;
    }

    public void setSize(float size) {
        this.size = size;
    }

    /**
     * This setter and setSkill below ignore their argument in this stub, while Tensura's
     * projectile stores both values.
     */
    public void setMpCost(double mpCost) {
    }

    public void setSkill(ManasSkillInstance skill) {
    }

    public void setPosAndShoot(LivingEntity shooter) {
        setPosDirection(shooter, PositionDirection.MIDDLE);
        m_20256_(shooter.m_20154_().m_82490_(speed));
    }

    public void setPosDirection(LivingEntity shooter, PositionDirection direction) {
        Vec3 look = shooter.m_20154_();
        int side = direction == PositionDirection.LEFT ? 1 : direction == PositionDirection.RIGHT ? -1 : 0;
        Vec3 pos = shooter.m_146892_().m_82520_(look.f_82481_ * side, 0.0, -look.f_82479_ * side);
        m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    public void m_8119_() {
        super.m_8119_();
        Vec3 pos = m_20182_().m_82549_(m_20184_());
        m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
        if (m_9236_().f_46443_) return;
        List<LivingEntity> hit = m_9236_().m_6443_(LivingEntity.class, AABB.m_165882_(pos, size, size, size), e -> e != m_19749_() && e.m_6084_());
        for (LivingEntity target : hit)
            if (hitEntity(target)) target.m_6469_(new IndirectEntityDamageSource("tensura_projectile", this, m_19749_()), damage);
        if (!hit.isEmpty() || f_19797_ > 200) m_146870_();
    }

    public enum PositionDirection {
        LEFT, MIDDLE, RIGHT
    }
}
