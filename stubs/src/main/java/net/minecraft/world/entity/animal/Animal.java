// Stand-in for Minecraft 1.19.2's Animal, written from this project's callers.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    private int inLove;

    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    /**
     * Always false in this stub; Minecraft's Animal accepts wheat.
     */
    public boolean m_6898_(ItemStack stack) {
        return false;
    }

    public boolean m_5957_() {
        return inLove <= 0;
    }

    /**
     * The player is not stored; Minecraft records them as the love cause.
     */
    public void m_27595_(Player player) {
        inLove = 600;
        f_19853_.m_7605_(this, (byte) 18);
    }

    public boolean m_27593_() {
        return inLove > 0;
    }

    public void m_27594_() {
        inLove = 0;
    }

    protected void m_142075_(Player player, InteractionHand hand, ItemStack stack) {
        if (!player.m_150110_().f_35937_) stack.m_41774_(1);
    }

    /**
     * Omits Forge's baby spawn event, breeding stats and the experience orbs Minecraft drops.
     */
    public void m_27563_(ServerLevel level, Animal mate) {
        AgeableMob child = m_142606_(level, mate);
        if (child == null) return;
        child.m_146762_(-24000);
        child.m_7678_(m_20185_(), m_20186_(), m_20189_(), 0.0F, 0.0F);
        level.m_7967_(child);
        m_146762_(6000);
        mate.m_146762_(6000);
        m_27594_();
        mate.m_27594_();
    }

    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (m_6898_(stack)) {
            int age = m_146764_();
            if (!f_19853_.f_46443_ && age == 0 && m_5957_()) {
                m_142075_(player, hand, stack);
                m_27595_(player);
                return InteractionResult.SUCCESS;
            }
            if (m_6162_()) {
                m_142075_(player, hand, stack);
                m_146740_(m_216967_(-age), true);
                return InteractionResult.m_19078_(f_19853_.f_46443_);
            }
        }
        return super.m_6071_(player, hand);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Minecraft also clears love on the server whenever age is non-zero.
        if (inLove > 0) --inLove;
    }
}
