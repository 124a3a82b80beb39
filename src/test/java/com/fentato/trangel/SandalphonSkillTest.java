/*
 * Tests the Sandalphon ultimate skill for a player created with 1e8 and holding the skill from the
 * start: acquisition rules, hold bonuses, pressed modes, dodging when toggled, and the judgement
 * mode. press() clears the cooldown first, so tests can press many times in a row. mode() advances
 * the mode until it matches. Targets are bulldeer spawned along the x axis at a chosen distance,
 * with the player turned to face them.
 */
package com.fentato.trangel;

import static com.fentato.trangel.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import com.fentato.trangel.ability.ultimate.SandalphonSkill;
import com.fentato.trangel.registry.effects.TrangelMobEffects;
import com.fentato.trangel.registry.skill.UltimateSkills;
import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.tensura.capability.ep.TensuraEPCapability;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.entity.BulldeerEntity;
import com.github.manasmods.tensura.entity.magic.projectile.SeveranceCutterProjectile;
import com.github.manasmods.tensura.registry.effects.TensuraMobEffects;
import com.github.manasmods.tensura.registry.entity.TensuraEntityTypes;
import com.github.manasmods.tensura.registry.skill.ExtraSkills;
import com.github.manasmods.tensura.registry.skill.UniqueSkills;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import org.junit.jupiter.api.Test;
import standin.SkillEvents;

class SandalphonSkillTest {
    private final ServerLevel level = level();
    private final ServerPlayer player = player(level, 1e8);
    private final SandalphonSkill skill = UltimateSkills.SANDALPHON.get();
    private final ManasSkillInstance sandalphon = learn(player, skill);

    /**
     * Spawns the deer at distance x on the x axis and turns the player to look at it, so presses
     * aim at it.
     */
    private BulldeerEntity target(double x) {
        BulldeerEntity deer = spawn(level, TensuraEntityTypes.BULLDEER.get(), x, 0, 0);
        lookAt(player, deer);
        return deer;
    }

    private boolean press() {
        sandalphon.setCoolDown(0);
        return SkillEvents.press(player, skill);
    }

    private static double ep(BulldeerEntity e) {
        return TensuraEPCapability.getEP(e);
    }

    /**
     * Stops at the wanted mode. The cap of six switches ends the loop if that mode is never
     * reached.
     */
    private void mode(int mode) {
        for (int i = 0; i < 6 && sandalphon.getMode() != mode; i++) SkillEvents.switchMode(player, skill, false);
    }

    @Test
    void acquiredHeldAndPressedOnATarget() {
        ServerPlayer other = player(level, 1e8);
        other.m_6034_(0, 0, 100);
        var cap = TensuraPlayerCapability.getFrom(other).orElseThrow();
        // Without soul points or the other skills, even 1e6 EP is not enough.
        assertFalse(skill.meetEPRequirement(other, 1e6));
        cap.setSoulPoints(5_000_000);
        ManasSkillInstance murderer = learn(other, UniqueSkills.MURDERER.get());
        // 5,000,000 soul points plus Murderer still fails until Murderer's mastery reaches 100.
        assertFalse(skill.meetEPRequirement(other, 1e6));
        murderer.setMastery(100);
        assertTrue(skill.meetEPRequirement(other, 1e6));
        cap.setSoulPoints(0);
        // The hero egg alone, with soul points back at 0, also meets the requirement.
        cap.setHeroEgg(true);
        assertTrue(skill.meetEPRequirement(other, 1e6));

        double attack = player.m_21133_(Attributes.f_22281_);
        assertTrue(SkillEvents.hold(player, skill, 0));
        // Holding adds 300 attack damage and presence concealment at amplifier 4, and releasing
        // removes the attack bonus.
        assertEquals(attack + 300, player.m_21133_(Attributes.f_22281_));
        assertEquals(4, player.m_21124_(TensuraMobEffects.PRESENCE_CONCEALMENT.get()).m_19564_());
        SkillEvents.release(player, skill, 0);
        assertEquals(attack, player.m_21133_(Attributes.f_22281_));

        mode(4);
        BulldeerEntity deer = target(2);
        double mp = TensuraPlayerCapability.getMagicule(player);
        assertTrue(press());
        // A mode 4 press costs 15000 magicule, applies 350 ticks of necrosis and magic
        // interference, and sets a cooldown of 30.
        assertEquals(mp - 15000, TensuraPlayerCapability.getMagicule(player));
        assertEquals(350, deer.m_21124_(TrangelMobEffects.NECROSIS.get()).m_19557_());
        assertTrue(deer.m_21023_(TensuraMobEffects.MAGIC_INTERFERENCE.get()));
        assertEquals(30, sandalphon.getCoolDown());
    }

    @Test
    void strikesSureWithinThreeBlocksNoneBeyondTwenty() {
        mode(3);
        BulldeerEntity far = target(25);
        press();
        // A target 25 blocks away is never struck, so its EP stays at 300.
        assertEquals(300, ep(far));
        BulldeerEntity near = target(3);
        for (int i = 1; i <= 20; i++) {
            assertTrue(press());
            // At 3 blocks every press hits and multiplies EP by 0.9, for example 300 to 270 to 243
            // after two presses.
            assertEquals(300 * Math.pow(0.9, i), ep(near), 1e-6);
        }
    }

    @Test
    void toggledDodgesUnlessNegatedAndCritsAndHitsTheSoul() {
        BulldeerEntity deer = target(2);
        ManasSkill ui = ExtraSkills.ULTRA_INSTINCT.get();
        learn(deer, ui);
        // Runs once for melee hits and once for projectile hits. Toggling Sandalphon makes some of
        // the 20 attacks miss, and the attacker's Ultra Instinct brings it back to all 20.
        for (boolean shot : new boolean[]{false, true}) {
            assertEquals(20, landed(deer, shot));
            SkillEvents.toggle(player, skill);
            int landed = landed(deer, shot);
            assertTrue(landed > 0 && landed < 20);
            SkillEvents.toggle(deer, ui);
            assertEquals(20, landed(deer, shot));
            SkillEvents.toggle(deer, ui);
            SkillEvents.toggle(player, skill);
        }
        SkillEvents.toggle(player, skill);
        BulldeerEntity victim = target(2);
        // With the skill toggled on, a hit of 1 removes 1.5 health and leaves spiritual health at
        // 5.
        assertTrue(victim.m_6469_(DamageSource.m_19344_(player), 1));
        assertEquals(victim.m_21233_() - 1.5F, victim.m_21223_());
        assertEquals(5, TensuraEPCapability.getSpiritualHealth(victim));
        // The second hit reports false, yet m_21224_ holds afterwards.
        assertFalse(victim.m_6469_(DamageSource.m_19344_(player), 1));
        assertTrue(victim.m_21224_());
    }

    private int landed(BulldeerEntity attacker, boolean shot) {
        // Seed 7 fixes the player's random rolls, so the number of dodges is the same for each set
        // of 20 attacks.
        player.m_217043_().setSeed(7);
        int landed = 0;
        for (int i = 0; i < 20; i++)
            if (shot ? new SeveranceCutterProjectile(level, attacker).hitEntity(player)
                    : player.m_6469_(DamageSource.m_19370_(attacker), 0.1F)) landed++;
        return landed;
    }

    @Test
    void judgementRefusedUntilLearned() {
        // Switching backward from mode 1 goes to 5 while the mode 6 is locked, and switching
        // forward from 5 goes back to 1.
        SkillEvents.switchMode(player, skill, true);
        assertEquals(5, sandalphon.getMode());
        SkillEvents.switchMode(player, skill, false);
        assertEquals(1, sandalphon.getMode());
        // Mastery 3000 unlocks mode 6 as the backward neighbour of mode 1.
        sandalphon.setMastery(3000);
        SkillEvents.switchMode(player, skill, true);
        assertEquals(6, sandalphon.getMode());

        BulldeerEntity deer = target(50);
        // Each press is accepted but leaves the deer untouched while the "judgement" tag counts
        // toward 100. The loop stops after at most 100 presses.
        for (int i = 0; i < 100 && sandalphon.getOrCreateTag().m_128451_("judgement") < 100; i++) {
            assertTrue(press());
            assertEquals(30, deer.m_21223_());
            assertFalse(deer.m_21023_(TrangelMobEffects.NECROSIS.get()));
        }
        // Once the tag reaches 100, the press lands even at 50 blocks: necrosis for 240 ticks,
        // magic interference, EP down to 75, and a cooldown of 1200.
        assertTrue(press());
        assertEquals(240, deer.m_21124_(TrangelMobEffects.NECROSIS.get()).m_19557_());
        assertTrue(deer.m_21023_(TensuraMobEffects.MAGIC_INTERFERENCE.get()));
        assertEquals(75, ep(deer), 1e-6);
        assertTrue(deer.m_21224_());
        assertEquals(1200, sandalphon.getCoolDown());
    }
}
