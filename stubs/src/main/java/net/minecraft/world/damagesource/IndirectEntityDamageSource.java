// Stand-in for Minecraft 1.19.2's IndirectEntityDamageSource, written from this project's callers.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class IndirectEntityDamageSource extends EntityDamageSource {
    protected Entity owner;

    public IndirectEntityDamageSource(String msgId, Entity direct, Entity owner) {
        super(msgId, direct);
        this.owner = owner;
    }

    @Override
    public Entity m_7639_() { return owner; }
}
