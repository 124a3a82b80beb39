// Stand-in for Minecraft 1.19.2's NeutralMob, written from this project's callers.
package net.minecraft.world.entity;

import java.util.UUID;

public interface NeutralMob {
    int m_6784_();

    void m_7870_(int ticks);

    UUID m_6120_();

    void m_6925_(UUID target);

    void m_6825_();
}
