// Stand-in for Minecraft 1.19.2's NearestAttackableTargetGoal, written from this project's callers.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    public final Class<T> targetType;
    public final Predicate<LivingEntity> selector;
    protected LivingEntity target;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this(mob, targetType, 10, mustSee, false, null);
    }

    /**
     * randomInterval, mustSee and mustReach are ignored here, though Minecraft honours each.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {
        super(mob, mustSee);
        this.targetType = targetType;
        this.selector = selector;
    }

    public boolean m_8036_() {
        // The box grows by follow range on all axes; Minecraft uses 4 vertically.
        target = mob.m_9236_().m_6443_(targetType, mob.m_20191_().m_82400_(mob.m_21133_(Attributes.f_22277_)),
                e -> e != mob && e.m_6084_() && !mob.m_7307_(e) && (selector == null || selector.test(e)))
                .stream().min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
        return target != null;
    }

    public void m_8056_() {
        mob.m_6710_(target);
    }
}
