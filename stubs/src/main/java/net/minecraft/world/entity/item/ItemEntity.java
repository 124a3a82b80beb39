// Stand-in for Minecraft 1.19.2's ItemEntity, written from this project's callers.
package net.minecraft.world.entity.item;

import java.util.UUID;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack item;
    private float health = 5.0F;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(EntityType.f_20461_, level);
        this.item = item;
        m_6034_(x, y, z);
    }

    public ItemStack m_32055_() {
        return item;
    }

    /**
     * Ignores the owner, which Minecraft stores.
     */
    public void m_32052_(UUID owner) {
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source)) return false;
        // Health stays fractional; Minecraft keeps it as an int, truncating after each hit.
        health -= amount;
        if (health <= 0.0F) m_146870_();
        return true;
    }
}
