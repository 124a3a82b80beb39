// Stand-in for Minecraft 1.19.2's CrossbowAttackMob, written from this project's callers.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;

public interface CrossbowAttackMob extends RangedAttackMob {
    void m_6136_(boolean charging);

    void m_5811_(LivingEntity target, ItemStack crossbow, Projectile projectile, float velocity);

    void m_5847_();
}
