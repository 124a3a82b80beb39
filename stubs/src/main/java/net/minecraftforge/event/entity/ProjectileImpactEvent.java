// Stand-in for Forge's ProjectileImpactEvent, written from this project's callers.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/**
 * Extends plain Event, so unlike Forge's it has no getEntity.
 */
@Cancelable
public class ProjectileImpactEvent extends Event {
    private final Projectile projectile;
    private final HitResult result;

    public ProjectileImpactEvent(Projectile projectile, HitResult result) {
        this.projectile = projectile;
        this.result = result;
    }

    public Projectile getProjectile() {
        return projectile;
    }

    public HitResult getRayTraceResult() {
        return result;
    }
}
