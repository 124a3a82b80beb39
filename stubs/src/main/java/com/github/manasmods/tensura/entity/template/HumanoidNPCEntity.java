// Stand-in for Tensura's HumanoidNPCEntity, written from this project's callers.
package com.github.manasmods.tensura.entity.template;

import java.util.function.Predicate;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.monster.CrossbowAttackMob;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class HumanoidNPCEntity extends TensuraTamableEntity implements CrossbowAttackMob, RangedAttackMob, NeutralMob {
    public final SimpleContainer inventory = new SimpleContainer(36);

    protected HumanoidNPCEntity(EntityType<? extends HumanoidNPCEntity> type, Level level) {
        super(type, level);
    }

    public boolean shouldHeal() {
        return m_21223_() < m_21233_();
    }

    public boolean m_6898_(ItemStack stack) {
        return stack.m_41720_().m_41472_();
    }

    public InteractionResult handleEating(Player player, InteractionHand hand, ItemStack stack) {
        return InteractionResult.PASS;
    }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        InteractionResult result = handleEating(player, hand, player.m_21120_(hand));
        if (result.m_19077_()) return result;
        if (m_21824_() && m_21830_(player) && !m_6162_()) {
            commanding(player);
            return InteractionResult.SUCCESS;
        }
        return super.m_6071_(player, hand);
    }

    public static class EatingItemGoal extends Goal {
        private final HumanoidNPCEntity npc;
        private final Predicate<HumanoidNPCEntity> shouldEat;
        private final float healAmount;

        public EatingItemGoal(HumanoidNPCEntity npc, Predicate<HumanoidNPCEntity> shouldEat, float healAmount) {
            this.npc = npc;
            this.shouldEat = shouldEat;
            this.healAmount = healAmount;
        }

        private int foodSlot() {
            for (int i = 0; i < npc.inventory.m_6643_(); i++)
                if (npc.m_6898_(npc.inventory.m_8020_(i))) return i;
            return -1;
        }

        public boolean m_8036_() {
            return shouldEat.test(npc) && foodSlot() >= 0;
        }

        public void m_8056_() {
            npc.inventory.m_8020_(foodSlot()).m_41774_(1);
            npc.inventory.m_6596_();
            npc.m_5634_(healAmount);
        }
    }

    public static class SpearTypeAttackGoal extends Goal {
        public SpearTypeAttackGoal(HumanoidNPCEntity mob, double speed, int attackInterval, float attackRadius) {
        }
    }

    public static class NPCMeleeAttackGoal extends MeleeAttackGoal {
        public NPCMeleeAttackGoal(HumanoidNPCEntity npc, PathfinderMob mob, double speed, boolean followEvenIfNotSeen) {
            super(mob, speed, followEvenIfNotSeen);
        }
    }
}
