// Stand-in for Minecraft 1.19.2's Projectile (with Forge's impact event), written from this project's callers.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public Entity m_19749_() {
        return owner;
    }

    public void m_5602_(Entity owner) {
        this.owner = owner;
    }

    public boolean hitEntity(Entity target) {
        HitResult hit = new EntityHitResult(target);
        if (MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(this, hit))) return false;
        m_6532_(hit);
        return true;
    }

    /**
     * Empty in this stub; Minecraft dispatches to its entity or block hit handlers.
     */
    protected void m_6532_(HitResult hit) {
    }
}
