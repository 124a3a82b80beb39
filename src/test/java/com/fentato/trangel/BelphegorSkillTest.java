/*
 * Tests the Belphegor ultimate skill through simulated press, hold and mode-switch events. Before
 * each test a fresh player with 100000 magicule learns it. Okami targets get 100 max spiritual
 * health, and the player is aimed at each one as it spawns, so the latest okami is the looked-at
 * target. Helpers step to a mode, hold over an inclusive tick range and read the drowsiness
 * amplifier.
 */
package com.fentato.trangel;

import static org.junit.jupiter.api.Assertions.*;

import com.fentato.trangel.entity.OkamiEntity;
import com.fentato.trangel.init.TrangelModEntities;
import com.fentato.trangel.registry.skill.UltimateSkills;
import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.tensura.capability.ep.TensuraEPCapability;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.registry.attribute.TensuraAttributeRegistry;
import com.github.manasmods.tensura.registry.effects.TensuraMobEffects;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.SkillEvents;

class BelphegorSkillTest {
    /**
     * setUp refills all four fields before every test, so state never carries between tests.
     */
    ServerLevel level;
    ServerPlayer player;
    ManasSkill skill;
    ManasSkillInstance belphegor;

    @BeforeEach
    void setUp() {
        level = TestWorld.level();
        player = TestWorld.player(level, 100000);
        skill = UltimateSkills.BELPHEGOR.get();
        belphegor = TestWorld.learn(player, skill);
    }

    /**
     * Aiming at each new okami makes the most recent one the target. Any earlier okami is no
     * longer looked at.
     */
    OkamiEntity okami(double x, double spirit) {
        OkamiEntity okami = TestWorld.spawn(level, TrangelModEntities.OKAMI.get(), x, 0, 0);
        okami.m_21051_(TensuraAttributeRegistry.MAX_SPIRITUAL_HEALTH.get()).m_22100_(100);
        TensuraEPCapability.setSpiritualHealth(okami, spirit);
        TestWorld.lookAt(player, okami);
        return okami;
    }

    /**
     * Switches forward at most six times and stops early once the mode matches. It never fails on
     * its own if the mode is not reached.
     */
    void mode(int mode) {
        for (int i = 0; i < 6 && belphegor.getMode() != mode; i++) SkillEvents.switchMode(player, skill, false);
    }

    /**
     * Holds tick by tick from "from" to "to" inclusive and stops at the first refused tick. It
     * returns false if any tick was refused.
     */
    boolean hold(int from, int to) {
        boolean held = true;
        for (int t = from; t <= to && held; t++) held = SkillEvents.hold(player, skill, t);
        return held;
    }

    /**
     * Returns -1 when the effect is absent, else the instance's m_19564_.
     */
    int drowsiness(OkamiEntity okami) {
        MobEffectInstance effect = okami.m_21124_(TensuraMobEffects.DROWSINESS.get());
        return effect == null ? -1 : effect.m_19564_();
    }

    @Test
    void fallenThanatosPutsTheLookedAtTargetToSleepEverDeeper() {
        OkamiEntity okami = okami(5, 100);
        assertTrue(hold(0, 0));
        // A single tick-0 hold gives a value of 1 with m_19557_ 300. Holding on to tick 100 raises
        // it to 3.
        assertEquals(1, drowsiness(okami));
        assertEquals(300, okami.m_21124_(TensuraMobEffects.DROWSINESS.get()).m_19557_());
        assertTrue(hold(1, 100));
        assertEquals(3, drowsiness(okami));
    }

    /**
     * Each switch must land exactly on the next listed mode.
     */
    void cycle(boolean back, int... modes) {
        for (int m : modes) {
            SkillEvents.switchMode(player, skill, back);
            assertEquals(m, belphegor.getMode());
        }
    }

    @Test
    void modesCycleToFallenStrikeOnlyWhenMastered() {
        // From mode 1, forward steps go 2 to 5 and wrap to 1, and a backward step goes to 5. Mode
        // 6 joins the cycle only after mastery is set to 3000.
        cycle(false, 2, 3, 4, 5, 1);
        cycle(true, 5);
        belphegor.setMastery(3000);
        cycle(false, 6, 1);
        cycle(true, 6, 5);
    }

    @Test
    void restBanksFullMagiculeThatPaysTheAllyRestoreOrNothing() {
        mode(4);
        OkamiEntity near = okami(5, 50), other = okami(-5, 50);
        near.m_21828_(player);
        other.m_21828_(player);
        near.m_21153_(5);
        assertTrue(hold(1, 80));
        // Holding ticks 1 to 80 banks 2000.
        assertEquals(2000, belphegor.getOrCreateTag().m_128459_("storedMagicule"), 1e-6);
        SkillEvents.press(player, skill);
        // With two owned okami alive, the press restores nothing.
        assertEquals(5, near.m_21223_());
        player.m_20260_(true);
        // Crouching (m_20260_(true)) makes the hold refuse, and the bank stays at 2000.
        assertFalse(hold(81, 81));
        SkillEvents.press(player, skill);
        assertEquals(5, near.m_21223_());
        assertEquals(2000, belphegor.getOrCreateTag().m_128459_("storedMagicule"), 1e-6);
        other.m_146870_();
        // The tick lets the removed okami leave the level before the next press.
        level.tick();
        SkillEvents.press(player, skill);
        assertEquals(near.m_21233_(), near.m_21223_());
        // The payout heals near to full, raises its spiritual health from 50 to 70 and empties the
        // bank.
        assertEquals(70, TensuraEPCapability.getSpiritualHealth(near));
        assertEquals(0, belphegor.getOrCreateTag().m_128459_("storedMagicule"), 1e-6);
    }

    @Test
    void depriveTakesTemporaryOwnershipOnlyBelowHalfTheTargetsSpiritualHealth() {
        mode(3);
        OkamiEntity okami = okami(5, 71);
        TensuraEPCapability.setLivingEP(okami, 10000);
        TensuraPlayerCapability.getFrom(player).ifPresent(cap -> cap.setMagicule(50000));
        assertTrue(hold(1, 10));
        // Ten held ticks move 2000 EP (10000 to 8000, magicule 50000 to 52000) and take 20
        // spiritual health, 71 to 51. 51 is not below 50, so there is no owner.
        assertEquals(8000, TensuraEPCapability.getEP(okami));
        assertEquals(52000, TensuraPlayerCapability.getMagicule(player));
        assertEquals(51, TensuraEPCapability.getSpiritualHealth(okami));
        assertNull(TensuraEPCapability.getFrom(okami).get().getTemporaryOwner());
        assertFalse(okami.m_21824_());
        TensuraEPCapability.setSpiritualHealth(okami, 69);
        // Starting from 69, ten ticks bring it to 49, below 50, so the player becomes temporary
        // owner and the okami is tamed by it.
        assertTrue(hold(11, 20));
        assertEquals(player.m_20148_(), TensuraEPCapability.getFrom(okami).get().getTemporaryOwner());
        assertTrue(okami.m_21830_(player));
        TensuraPlayerCapability.getFrom(player).ifPresent(cap -> cap.setMagicule(50));
        // With only 50 magicule left, the very first held tick is refused.
        assertFalse(hold(40, 40));
    }

    @Test
    void noSkillUseWhileAsleepOrImprisoned() {
        assertTrue(SkillEvents.press(player, skill));
        player.m_7292_(new MobEffectInstance(TensuraMobEffects.SLEEP_MODE.get(), 100));
        assertFalse(SkillEvents.press(player, skill));
        player.m_21195_(TensuraMobEffects.SLEEP_MODE.get());
        player.m_7292_(new MobEffectInstance(TensuraMobEffects.INFINITE_IMPRISONMENT.get(), 100));
        assertFalse(SkillEvents.press(player, skill));
    }
}
