/*
 * Tests the mod's two mob effects on a test-world player. Necrosis blocks healing and effect
 * removal until it expires. Isolated imprisonment halves six attributes, resists milk, drains
 * magicule and clears f_35935_, then restores the stats when it ends. A golem then shows the
 * effect applied through SkillHelper cutting EP and f_22279_.
 */
package com.fentato.trangel;

import static org.junit.jupiter.api.Assertions.*;

import com.fentato.trangel.init.TrangelModEntities;
import com.fentato.trangel.registry.effects.TrangelMobEffects;
import com.github.manasmods.manascore.attribute.ManasCoreAttributes;
import com.github.manasmods.tensura.ability.SkillHelper;
import com.github.manasmods.tensura.capability.ep.TensuraEPCapability;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.ForgeMod;
import org.junit.jupiter.api.Test;

class EffectsTest {
    /**
     * One shared milk stack, passed only to curePotionEffects.
     */
    private static final ItemStack MILK = new ItemStack(Items.f_42455_);

    /**
     * Advances the whole level n ticks so effect timers and drains run.
     */
    private static void tick(ServerLevel level, int n) {
        for (int i = 0; i < n; i++) level.tick();
    }

    @Test
    void necrosisBlocksHealingAndEffectRemovalUntilItEnds() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level, 1000);
        MobEffect necrosis = TrangelMobEffects.NECROSIS.get(), slow = MobEffects.f_19599_;
        player.m_21153_(10);
        // Necrosis lasts 3 ticks. While it lasts, healing 5 leaves health at 10, and neither
        // removing slowness nor m_21219_ succeeds.
        player.m_7292_(new MobEffectInstance(necrosis, 3));
        player.m_7292_(new MobEffectInstance(slow, 100));
        player.m_5634_(5);
        assertEquals(10, player.m_21223_());
        assertFalse(player.m_21195_(slow));
        assertFalse(player.m_21219_());
        assertTrue(player.m_21023_(slow) && player.m_21023_(necrosis));
        // After 3 ticks necrosis is gone, healing works (10 to 15) and slowness can be removed.
        tick(level, 3);
        assertFalse(player.m_21023_(necrosis));
        player.m_5634_(5);
        assertEquals(15, player.m_21223_());
        assertTrue(player.m_21195_(slow));
    }

    @Test
    void isolatedImprisonmentHalvesStatsAndDrainsEveryTenthTick() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level, 10000);
        MobEffect prison = TrangelMobEffects.ISOLATED_IMPRISONMENT.get();
        var attrs = new net.minecraft.world.entity.ai.attributes.Attribute[]{Attributes.f_22279_, Attributes.f_22281_,
                Attributes.f_22283_, ForgeMod.REACH_DISTANCE.get(), ForgeMod.SWIM_SPEED.get(), ManasCoreAttributes.JUMP_POWER.get()};
        // Values are taken before the effect so the halving can be compared against them and
        // restored afterwards.
        double[] before = new double[attrs.length];
        for (int i = 0; i < attrs.length; i++) before[i] = player.m_21133_(attrs[i]);
        // Set beforehand so the test can see the effect clear it on the second tick.
        player.m_150110_().f_35935_ = true;
        player.m_7292_(new MobEffectInstance(prison, 21));
        for (int i = 0; i < attrs.length; i++) assertEquals(before[i] / 2, player.m_21133_(attrs[i]), 1e-9, attrs[i].toString());
        assertFalse(player.curePotionEffects(MILK));
        tick(level, 1);
        // Tick 1 drains nothing. Tick 2 takes 250 and clears f_35935_. By tick 21 a second 250 is
        // gone and the 21-tick effect has expired.
        assertEquals(10000, TensuraPlayerCapability.getMagicule(player));
        assertTrue(player.m_150110_().f_35935_);
        tick(level, 1);
        assertEquals(9750, TensuraPlayerCapability.getMagicule(player));
        assertFalse(player.m_150110_().f_35935_);
        tick(level, 19);
        assertEquals(9500, TensuraPlayerCapability.getMagicule(player));
        assertFalse(player.m_21023_(prison));
        for (int i = 0; i < attrs.length; i++) assertEquals(before[i], player.m_21133_(attrs[i]), 1e-9);

        LivingEntity golem = TestWorld.spawn(level, TrangelModEntities.LOW_MAGISTEEL_GOLEM.get(), 0, 64, 0);
        double ep = TensuraEPCapability.getEP(golem), speed = golem.m_21133_(Attributes.f_22279_);
        // Applied through SkillHelper for 30 ticks at amplifier 1. One tick takes 500 EP and drops
        // f_22279_ to 0, and removing the effect restores the original speed.
        SkillHelper.checkThenAddEffectSource(golem, player, prison, 30, 1, false, true, true, false);
        tick(level, 1);
        assertEquals(ep - 500, TensuraEPCapability.getEP(golem));
        assertEquals(0, golem.m_21133_(Attributes.f_22279_), 1e-9);
        assertTrue(golem.m_21195_(prison));
        assertEquals(speed, golem.m_21133_(Attributes.f_22279_), 1e-9);
    }
}
