/*
 * Tests the tengu race line for a player: base stats and skills, evolution percentage, evolution
 * targets, the rewards on evolving, and the flight toggle. tengu() sets the race and then the base
 * magicule and aura in that order, and returns the capability used for later checks. The config
 * threshold is changed only inside a try block and put back in finally, so other tests see the
 * original value.
 */
package com.fentato.trangel;

import static org.junit.jupiter.api.Assertions.*;

import com.fentato.trangel.config.TensuraAngelConfig;
import com.fentato.trangel.registry.race.TensuraAngelRaces;
import com.fentato.trangel.registry.skill.TrAngelIntrinsicSkills;
import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.capability.race.ITensuraPlayerCapability;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.TensuraStats;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.github.manasmods.tensura.registry.skill.CommonSkills;
import com.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

class TenguRaceTest {
    private static Race race(ResourceLocation id) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(id);
    }

    /**
     * The race is set first, with false, and the base magicule and aura are then set on top of it.
     */
    private static ITensuraPlayerCapability tengu(ServerPlayer player, Race race, double magicule, double aura) {
        ITensuraPlayerCapability cap = TensuraPlayerCapability.getFrom(player).orElseThrow();
        cap.setRace(player, race, false);
        cap.setBaseMagicule(magicule, player);
        cap.setBaseAura(aura, player);
        return cap;
    }

    private static boolean knows(ServerPlayer player, ManasSkill skill) {
        return SkillAPI.getSkillsFrom(player).getSkill(skill).isPresent();
    }

    @Test
    void tenguPlayerProgressesAndEvolvesToSaintTengu() {
        ServerPlayer player = TestWorld.player(TestWorld.level(), 0);
        Race tengu = race(TensuraAngelRaces.TENGU), saint = race(TensuraAngelRaces.SAINT_TENGU);
        // With 150000 magicule and 100000 aura, a tengu has 300 max health and knows beast
        // transformation and self regeneration.
        ITensuraPlayerCapability cap = tengu(player, tengu, 150000, 100000);
        assertEquals(300, player.m_21233_());
        assertTrue(knows(player, IntrinsicSkills.BEAST_TRANSFORMATION.get()) && knows(player, CommonSkills.SELF_REGENERATION.get()));
        var epTo = TensuraAngelConfig.INSTANCE.racesConfig.epToGreaterAngel;
        double old = epTo.get();
        // With the threshold at 500000, 150000 plus 100000 gives 250000, which is 50 percent.
        epTo.set(500000.0);
        try {
            assertEquals(50, tengu.getEvolutionPercentage(player), 1e-9);
        } finally {
            epTo.set(old);
        }
        assertSame(saint, tengu.getDefaultEvolution(player));
        assertSame(saint, tengu.getAwakeningEvolution(player));
        assertSame(saint, tengu.getHarvestFestivalEvolution(player));
        for (ManasSkill s : new ManasSkill[]{IntrinsicSkills.POSSESSION.get(), IntrinsicSkills.LIGHT_TRANSFORM.get(),
                TrAngelIntrinsicSkills.ANGELIC_POSSESSION.get()}) TestWorld.learn(player, s);

        cap.setRace(player, saint, false);
        // Evolving to saint tengu gives 1500 max health and adds 80000 to both magicule and aura
        // (150000 to 230000, 100000 to 180000).
        saint.triggerEvolutionRewards(player);
        assertEquals(1500, player.m_21233_());
        assertEquals(230000, cap.getBaseMagicule());
        assertEquals(180000, cap.getBaseAura());
        // The rewards remove Possession and Light Transform but keep Angelic Possession.
        assertFalse(knows(player, IntrinsicSkills.POSSESSION.get()) || knows(player, IntrinsicSkills.LIGHT_TRANSFORM.get()));
        assertTrue(knows(player, TrAngelIntrinsicSkills.ANGELIC_POSSESSION.get()));
        TensuraStats.setBossKilled(player, 2);
        // Two boss kills give 20.5 + 20 percent.
        assertEquals(20.5 + 20, saint.getEvolutionPercentage(player), 1e-9);
        TensuraStats.setBossKilled(player, 9);
        cap.setBaseMagicule(2000000, player);
        // Nine kills and 2,000,000 magicule reach the 100 percent cap, and awakening then leads to
        // divine tengu.
        assertEquals(100, saint.getEvolutionPercentage(player), 1e-9);
        assertSame(race(TensuraAngelRaces.DIVINE_TENGU), saint.getAwakeningEvolution(player));
    }

    @Test
    void rewardsAddNotRaiseToMinimumAndFlightIsRefusedWhileSprintingOrCrouching() {
        ServerPlayer player = TestWorld.player(TestWorld.level(), 0);
        Race tengu = race(TensuraAngelRaces.TENGU);
        ITensuraPlayerCapability cap = tengu(player, tengu, 5000, 200000);
        TestWorld.learn(player, TrAngelIntrinsicSkills.ANGELIC_POSSESSION.get());
        // The tengu rewards add 10000 to each stat, so aura already at 200000 still rises to
        // 210000 instead of being raised to a minimum.
        tengu.triggerEvolutionRewards(player);
        assertEquals(15000, cap.getBaseMagicule());
        assertEquals(210000, cap.getBaseAura());
        // Unlike the saint tengu rewards, these rewards remove Angelic Possession.
        assertFalse(knows(player, TrAngelIntrinsicSkills.ANGELIC_POSSESSION.get()));

        var abilities = player.m_150110_();
        // Using the race ability while sprinting, and then while crouching, leaves both flight
        // flags false.
        player.m_6858_(true);
        tengu.raceAbility(player);
        player.m_6858_(false);
        player.m_20260_(true);
        tengu.raceAbility(player);
        assertFalse(abilities.f_35935_ || abilities.f_35936_);
        player.m_20260_(false);
        // With neither set, one use turns both flags on and the next use turns them off.
        tengu.raceAbility(player);
        assertTrue(abilities.f_35935_ && abilities.f_35936_);
        tengu.raceAbility(player);
        assertFalse(abilities.f_35935_ || abilities.f_35936_);
    }
}
