// Stand-in for Minecraft 1.19.2's TamableAnimal, written from this project's callers.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
    private boolean tame, orderedToSit, inSittingPose;
    private UUID ownerUUID;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    public boolean m_21824_() {
        return tame;
    }

    public void m_7105_(boolean tame) {
        this.tame = tame;
    }

    public UUID m_21805_() {
        return ownerUUID;
    }

    public void m_21816_(UUID ownerUUID) {
        this.ownerUUID = ownerUUID;
    }

    public LivingEntity m_21826_() {
        // Minecraft looks the owner up among players only; this stub accepts any living entity
        // with that UUID.
        return ownerUUID == null ? null : f_19853_.getEntity(ownerUUID) instanceof LivingEntity owner ? owner : null;
    }

    public boolean m_21830_(LivingEntity entity) {
        return entity != null && entity == m_21826_();
    }

    public void m_21828_(Player player) {
        m_7105_(true);
        m_21816_(player.m_20148_());
    }

    public boolean m_21827_() {
        return orderedToSit;
    }

    public void m_21839_(boolean orderedToSit) {
        this.orderedToSit = orderedToSit;
    }

    public boolean m_21825_() {
        return inSittingPose;
    }

    public void m_21837_(boolean inSittingPose) {
        this.inSittingPose = inSittingPose;
    }

    @Override
    public boolean m_7307_(Entity entity) {
        if (tame) {
            LivingEntity owner = m_21826_();
            if (entity == owner) return true;
            if (owner != null) return owner.m_7307_(entity);
        }
        return super.m_7307_(entity);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (ownerUUID != null) tag.m_128362_("Owner", ownerUUID);
        tag.m_128379_("Sitting", orderedToSit);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128403_("Owner")) {
            ownerUUID = tag.m_128342_("Owner");
            tame = true;
        }
        orderedToSit = tag.m_128471_("Sitting");
        inSittingPose = orderedToSit;
    }
}
