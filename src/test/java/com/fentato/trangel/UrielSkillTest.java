/*
 * Exercises the Uriel ultimate skill through key presses, mode switches and incoming damage.
 * Pressing it imprisons the mob the player faces for a magicule price, and a second press frees
 * it. Mode switching skips two modes until the skill is mastered. Incoming damage is paid for in
 * magicule before it reaches health, and some hits are turned away more cheaply while the skill
 * sits in a slot. Each test builds its own player and mobs with TestWorld and then checks effect
 * durations, cooldowns, modes, health and magicule.
 */
package com.fentato.trangel;

import static org.junit.jupiter.api.Assertions.*;

import com.fentato.trangel.ability.ultimate.UrielSkill;
import com.fentato.trangel.init.TrangelModEntities;
import com.fentato.trangel.registry.skill.UltimateSkills;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.tensura.capability.ep.TensuraEPCapability;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.capability.skill.TensuraSkillCapability;
import com.github.manasmods.tensura.registry.effects.TensuraMobEffects;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameType;
import org.junit.jupiter.api.Test;
import standin.SkillEvents;

class UrielSkillTest {
    /**
     * JUnit 5 makes a new test-class instance for each test method by default, so every test gets
     * its own level, and one test's players and mobs never meet another's.
     */
    private final ServerLevel level = TestWorld.level();
    private final UrielSkill uriel = UltimateSkills.URIEL.get();

    private static double mp(ServerPlayer p) { return TensuraPlayerCapability.getMagicule(p); }

    private static MobEffect prison() { return TensuraMobEffects.INFINITE_IMPRISONMENT.get(); }

    @Test
    void infinityPrisonImprisonsTheLookedAtMobForItsCost() {
        ServerPlayer player = TestWorld.player(level, 1_000_000);
        TestWorld.learn(player, uriel);
        LivingEntity mob = TestWorld.spawn(level, TrangelModEntities.OKAMI.get(), 0, 0, 10);
        TestWorld.lookAt(player, mob);
        assertTrue(SkillEvents.press(player, uriel));
        // The player faces the mob 10 blocks away along +Z. At zero mastery the press is expected
        // to give a 12000-tick imprisonment and take 100,000 magicule, leaving 900,000 of the
        // 1,000,000.
        assertEquals(12000, mob.m_21124_(prison()).m_19557_());
        assertEquals(900_000, mp(player));
    }

    @Test
    void theSecondPressFreesAndPressesWithoutAPaymentOrTargetDoNothing() {
        ServerPlayer player = TestWorld.player(level, 1_000_000);
        ManasSkillInstance skill = TestWorld.learn(player, uriel);
        LivingEntity mob = TestWorld.spawn(level, TrangelModEntities.OKAMI.get(), 0, 0, 10);
        // A creative-mode player placed 10 blocks away along -Z is a target that must never be
        // imprisoned.
        ServerPlayer creative = TestWorld.player(level, 0);
        creative.m_6034_(0, 0, -10);
        creative.setGameMode(GameType.CREATIVE);
        TestWorld.lookAt(player, mob);
        // At full mastery the same press is expected to give 20000 ticks instead of 12000.
        skill.setMastery(uriel.getMaxMastery());
        SkillEvents.press(player, uriel);
        assertEquals(20000, mob.m_21124_(prison()).m_19557_());
        // The cooldown from the first press is cleared so that the second press runs, and that
        // press must remove the imprisonment rather than renew it.
        skill.setCoolDown(0);
        SkillEvents.press(player, uriel);
        assertFalse(mob.m_21023_(prison()));
        TestWorld.lookAt(player, creative);
        SkillEvents.press(player, uriel);
        assertFalse(creative.m_21023_(prison()));
        TestWorld.lookAt(player, mob);
        // Turning 90 degrees away from the mob leaves nothing in view to target.
        player.m_146922_(player.m_146908_() + 90);
        SkillEvents.press(player, uriel);
        // The cooldown was cleared before the freeing press and must still be 0 here, so freeing,
        // aiming at the creative player and aiming at nothing all leave it unset.
        assertEquals(0, skill.getCoolDown());
        // 99,999 magicule is expected to be too little to pay for the press, so the mob stays free
        // and the magicule stays at 99,999.
        TensuraPlayerCapability.getFrom(player).ifPresent(c -> c.setMagicule(99_999));
        TestWorld.lookAt(player, mob);
        SkillEvents.press(player, uriel);
        assertFalse(mob.m_21023_(prison()));
        assertEquals(99_999, mp(player));
    }

    @Test
    void modesCycleThroughFatalImprisonOnlyWhenMastered() {
        // Zero magicule shows that switching modes costs nothing.
        ServerPlayer player = TestWorld.player(level, 0);
        ManasSkillInstance skill = TestWorld.learn(player, uriel);
        // Modes start at 1. Before mastery, switching forward skips 7 and 8 (…6 → 9 → 1), and
        // switching backward from 1 skips them too (9 → 6 …). Once mastered, all nine modes cycle
        // in both directions.
        int[] plain = {2, 3, 4, 5, 6, 9, 1}, mastered = {2, 3, 4, 5, 6, 7, 8, 9, 1}, back = {9, 8, 7, 6, 5, 4, 3, 2, 1};
        for (int mode : plain) { SkillEvents.switchMode(player, uriel, false); assertEquals(mode, skill.getMode()); }
        for (int mode : new int[]{9, 6, 5, 4, 3, 2, 1}) { SkillEvents.switchMode(player, uriel, true); assertEquals(mode, skill.getMode()); }
        skill.setMastery(uriel.getMaxMastery());
        for (int mode : mastered) { SkillEvents.switchMode(player, uriel, false); assertEquals(mode, skill.getMode()); }
        for (int mode : back) { SkillEvents.switchMode(player, uriel, true); assertEquals(mode, skill.getMode()); }
        // Every mode from 1 to 9 must have a translatable name under the trangel.skill.mode.uriel
        // prefix.
        for (int mode = 1; mode <= 9; mode++)
            assertTrue(((MutableComponent) uriel.getModeName(mode)).getKey().startsWith("trangel.skill.mode.uriel."));
    }

    @Test
    void weakAttacksAreCanceledInSlotAndOtherDamageIsPaidInMagicule() {
        ServerPlayer player = TestWorld.player(level, 10_000);
        TestWorld.learn(player, uriel);
        TensuraSkillCapability.setSkillInSlot(player, uriel, 0);
        LivingEntity weak = TestWorld.spawn(level, TrangelModEntities.OKAMI.get(), 0, 0, 2);
        LivingEntity strong = TestWorld.spawn(level, TrangelModEntities.OKAMI.get(), 0, 0, 3);
        TensuraEPCapability.setLivingEP(weak, 79_999);
        TensuraEPCapability.setLivingEP(strong, 79_936);
        // With 10,000 magicule, a 10-point hit from the mob at EP 79,999 is expected to be stopped
        // for 8 magicule. The same hit from the mob at EP 79,936 costs 500, which is 50 per point
        // of damage, and health is untouched in both cases.
        assertFalse(player.m_6469_(DamageSource.m_19370_(weak), 10));
        assertEquals(9_992, mp(player));
        assertFalse(player.m_6469_(DamageSource.m_19370_(strong), 10));
        assertEquals(9_492, mp(player));
        // With only 250 magicule, 250 / 50 = 5 points are paid for and the other 5 reach health,
        // which is expected to end at 15 with magicule at 0.
        TensuraPlayerCapability.getFrom(player).ifPresent(c -> c.setMagicule(250));
        assertTrue(player.m_6469_(DamageSource.m_19370_(strong), 10));
        assertEquals(15, player.m_21223_());
        assertEquals(0, mp(player));
        // With 5 magicule and the first mob's EP set to 1, the hit is no longer stopped. 5 / 50 =
        // 0.1 point is paid and 9.9 gets through, so health goes 15 − 9.9 = 5.1.
        TensuraPlayerCapability.getFrom(player).ifPresent(c -> c.setMagicule(5));
        TensuraEPCapability.setLivingEP(weak, 1);
        assertTrue(player.m_6469_(DamageSource.m_19370_(weak), 10));
        assertEquals(5.1, player.m_21223_(), 1e-4);
        TensuraPlayerCapability.getFrom(player).ifPresent(c -> c.setMagicule(10_000));
        // With slot 0 cleared, only the payment is left: a 1-point hit is absorbed for 50
        // magicule, taking 10,000 to 9,950.
        TensuraSkillCapability.setSkillInSlot(player, null, 0);
        assertFalse(player.m_6469_(DamageSource.m_19370_(weak), 1));
        assertEquals(9_950, mp(player));
    }
}
