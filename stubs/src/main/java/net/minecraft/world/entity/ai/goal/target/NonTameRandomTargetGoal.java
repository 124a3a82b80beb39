// Stand-in for Minecraft 1.19.2's NonTameRandomTargetGoal, written from this project's callers.
package net.minecraft.world.entity.ai.goal.target;

import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class NonTameRandomTargetGoal<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {
    public NonTameRandomTargetGoal(TamableAnimal mob, Class<T> targetType, boolean mustSee, Predicate<LivingEntity> selector) {
        super(mob, targetType, 10, mustSee, false, selector);
    }

    public boolean m_8036_() {
        return !((TamableAnimal) mob).m_21824_() && super.m_8036_();
    }
}
