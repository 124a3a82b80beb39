// Stand-in for Minecraft 1.19.2's RangedBowAttackGoal, written from this project's callers.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedBowAttackGoal<T extends Mob & RangedAttackMob> extends Goal {
    public RangedBowAttackGoal(T mob, double speed, int attackInterval, float attackRadius) {
    }
}
