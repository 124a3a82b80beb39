// Stand-in for Minecraft 1.19.2's HurtByTargetGoal, written from this project's callers.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Arrays;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
    public final Class<?>[] toIgnoreDamage;
    public Class<?>[] toIgnoreAlert = new Class<?>[0];
    public boolean alertSameType;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob, true);
        this.toIgnoreDamage = toIgnoreDamage;
    }

    public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
        alertSameType = true;
        this.toIgnoreAlert = toIgnoreAlert;
        return this;
    }

    /**
     * Stays true while the last attacker lives; Minecraft fires once per new hurt timestamp.
     */
    public boolean m_8036_() {
        LivingEntity attacker = mob.m_21188_();
        return attacker != null && attacker.m_6084_() && Arrays.stream(toIgnoreDamage).noneMatch(c -> c.isInstance(attacker));
    }

    public void m_8056_() {
        LivingEntity attacker = mob.m_21188_();
        mob.m_6710_(attacker);
        // The box grows 10 on every axis; Minecraft grows it by follow range horizontally.
        if (alertSameType)
            for (Mob other : mob.m_9236_().m_6443_(mob.getClass(), mob.m_20191_().m_82400_(10.0), m -> m != mob && m.m_5448_() == null && Arrays.stream(toIgnoreAlert).noneMatch(c -> c.isInstance(m))))
                other.m_6710_(attacker);
    }
}
