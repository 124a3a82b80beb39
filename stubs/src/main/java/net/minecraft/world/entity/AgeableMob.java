// Stand-in for Minecraft 1.19.2's AgeableMob, written from this project's callers.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    private int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent);

    public int m_146764_() {
        return age;
    }

    public void m_146762_(int age) {
        this.age = age;
    }

    @Override
    public boolean m_6162_() {
        return age < 0;
    }

    /**
     * The forced flag is ignored; the game also records forced growth and shows particles for it.
     */
    public void m_146740_(int seconds, boolean forced) {
        m_146762_(Math.min(0, age + seconds * 20));
    }

    public static int m_216967_(int ticksUntilAdult) {
        return (int) ((float) (ticksUntilAdult / 20) * 0.1F);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (age < 0) ++age;
        else if (age > 0) --age;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Age", age);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        age = tag.m_128451_("Age");
    }
}
