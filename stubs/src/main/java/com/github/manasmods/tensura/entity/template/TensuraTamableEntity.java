// Stand-in for Tensura's TensuraTamableEntity, written from this project's callers.
package com.github.manasmods.tensura.entity.template;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TensuraTamableEntity extends TamableAnimal {
    private boolean wandering;

    protected TensuraTamableEntity(EntityType<? extends TensuraTamableEntity> type, Level level) {
        super(type, level);
    }

    public boolean isWandering() {
        return wandering;
    }

    public void commanding(Player player) {
        String order;
        if (m_21827_()) {
            m_21839_(false);
            wandering = true;
            order = "wander";
        } else if (wandering) {
            wandering = false;
            order = "follow";
        } else {
            m_21839_(true);
            order = "stay";
        }
        m_21837_(m_21827_());
        player.m_5661_(Component.m_237115_("tensura.message.pet." + order), true);
    }

    public static class WanderAroundPosGoal extends Goal {
        private final TensuraTamableEntity mob;

        public WanderAroundPosGoal(TensuraTamableEntity mob) {
            this(mob, 120, 1.0, 10, 7);
        }

        public WanderAroundPosGoal(TensuraTamableEntity mob, int interval, double speed, int rangeXZ, int rangeY) {
            this.mob = mob;
        }

        public boolean m_8036_() {
            return mob.isWandering() && !mob.m_21827_();
        }
    }

    public static class TensuraOwnerHurtByTargetGoal extends TargetGoal {
        private final TensuraTamableEntity tamable;

        public TensuraOwnerHurtByTargetGoal(TensuraTamableEntity mob) {
            super(mob, false);
            tamable = mob;
        }

        public boolean m_8036_() {
            LivingEntity owner = tamable.m_21826_();
            return tamable.m_21824_() && !tamable.m_21827_() && owner != null && owner.m_21188_() != null;
        }

        public void m_8056_() {
            mob.m_6710_(tamable.m_21826_().m_21188_());
        }
    }

    public static class TensuraOwnerHurtTargetGoal extends TargetGoal {
        public TensuraOwnerHurtTargetGoal(TensuraTamableEntity mob) {
            super(mob, false);
        }
    }

    public static class TensuraHurtByTargetGoal extends HurtByTargetGoal {
        public TensuraHurtByTargetGoal(TensuraTamableEntity mob, Class<?>... toIgnoreDamage) {
            super(mob, toIgnoreDamage);
        }

        public boolean m_8036_() {
            return super.m_8036_() && !((TensuraTamableEntity) mob).m_21830_(mob.m_21188_());
        }
    }
}
