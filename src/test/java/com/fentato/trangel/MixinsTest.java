/*
 * Tests behaviour this mod adds to the base mod's races, skills, effects and disintegration
 * barrier. Players come from TestWorld, change race through the player capability, and are then
 * checked for intrinsic skill lists, EP requirements, flight, magicule and damage. uriel() both
 * learns Uriel and puts it in slot 0. The flight test shows that learning the skill without
 * putting it in the slot does not protect the player.
 */
package com.fentato.trangel;

import static org.junit.jupiter.api.Assertions.*;

import com.fentato.trangel.registry.skill.UltimateSkills;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.ability.skill.extra.GodwolfSenseSkill;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.capability.skill.TensuraSkillCapability;
import com.github.manasmods.tensura.entity.magic.barrier.DisintegrationEntity;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.effects.TensuraMobEffects;
import com.github.manasmods.tensura.registry.entity.TensuraEntityTypes;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.github.manasmods.tensura.registry.skill.ExtraSkills;
import com.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import com.github.manasmods.tensura.registry.skill.ResistanceSkills;
import com.github.manasmods.tensura.util.damage.TensuraDamageSource;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import org.junit.jupiter.api.Test;

class MixinsTest {
    /**
     * Looks up a race by its full namespaced id, such as "tensura:human".
     */
    private static Race race(String id) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(new ResourceLocation(id));
    }

    private static ServerPlayer uriel(ServerPlayer p) {
        TestWorld.learn(p, UltimateSkills.URIEL.get());
        TensuraSkillCapability.setSkillInSlot(p, UltimateSkills.URIEL.get(), 0);
        return p;
    }

    @Test
    void divineRacesAddTwoIntrinsics() {
        ServerPlayer p = TestWorld.player(TestWorld.level(), 0);
        // Each pair is "divine race:base race". The expected list is the base race's intrinsics
        // plus two skills appended at the end.
        for (String pair : ("devil_lord:lesser_daemon divine_beast:beastfolk divine_boar:orc divine_dragon:lizardman "
                + "divine_dwarf:dwarf divine_elf:elf divine_fighter:ogre divine_fish:merfolk divine_human:human "
                + "divine_oni:ogre divine_skeleton:wight divine_vampire:vampire").split(" ")) {
            String[] ids = pair.split(":");
            List<TensuraSkill> want = race("tensura:" + ids[1]).getIntrinsicSkills(p);
            want.add(ResistanceSkills.SPIRITUAL_ATTACK_RESISTANCE.get());
            want.add(IntrinsicSkills.DIVINE_KI_RELEASE.get());
            TensuraPlayerCapability.getFrom(p).orElseThrow().setRace(p, race("tensura:" + ids[0]), false);
            // The comparison is by registry name and in order, with the pair as the failure
            // message.
            assertEquals(want.stream().map(TensuraSkill::getRegistryName).toList(), TensuraPlayerCapability.getIntrinsicList(p), pair);
        }
    }

    @Test
    void godwolfSenseNeedsBeastfolkOrTenguOver10000EP() {
        ServerPlayer p = TestWorld.player(TestWorld.level(), 0);
        GodwolfSenseSkill skill = ExtraSkills.GODWOLF_SENSE.get();
        Consumer<String> become = id -> TensuraPlayerCapability.getFrom(p).orElseThrow().setRace(p, race(id), false);
        become.accept("tensura:divine_beast");
        // The threshold is strict: 10001 EP passes and 10000 fails.
        assertTrue(skill.meetEPRequirement(p, 10001));
        assertFalse(skill.meetEPRequirement(p, 10000));
        become.accept("trangel:tengu");
        assertTrue(skill.meetEPRequirement(p, 20000));
        become.accept("tensura:human");
        // A human fails even at 1e9, so the EP amount alone is not enough without the right race.
        assertFalse(skill.meetEPRequirement(p, 1e9));
    }

    /**
     * Turns flight on, applies magic interference for 100 ticks, runs one level tick, and reports
     * whether the player is still flying.
     */
    private static boolean fliesOn(ServerPlayer p) {
        p.m_150110_().f_35935_ = true;
        p.m_7292_(new MobEffectInstance(TensuraMobEffects.MAGIC_INTERFERENCE.get(), 100));
        ((ServerLevel) p.m_9236_()).tick();
        return p.m_150110_().f_35935_;
    }

    @Test
    void magicInterferenceGroundsAllButUrielSpiritBatsCreative() {
        ServerLevel level = TestWorld.level();
        // A player with Uriel in slot 0 keeps flying.
        assertTrue(fliesOn(uriel(TestWorld.player(level, 1000))));
        ServerPlayer p = TestWorld.player(level, 1000);
        // Learning Uriel without putting it in a slot is not enough to keep flying.
        TestWorld.learn(p, UltimateSkills.URIEL.get());
        assertFalse(fliesOn(p));
        // Spiritual form keeps flight even without Uriel in a slot.
        TensuraPlayerCapability.getFrom(p).orElseThrow().setSpiritualForm(true);
        assertTrue(fliesOn(p));
        ServerPlayer bat = TestWorld.player(level, 0);
        bat.m_7292_(new MobEffectInstance(TensuraMobEffects.BATS_MODE.get(), 100));
        assertTrue(fliesOn(bat));
        ServerPlayer creative = TestWorld.player(level, 0);
        creative.setGameMode(GameType.CREATIVE);
        assertTrue(fliesOn(creative));
    }

    /**
     * Puts an item and a disintegration barrier at the origin and runs one tick, then returns the
     * item so the test can check whether it was removed.
     */
    private static ItemEntity disintegrate(ServerLevel level) {
        ItemEntity item = new ItemEntity(level, 0, 0, 0, new ItemStack(Items.f_42446_));
        level.m_7967_(item);
        TestWorld.spawn(level, TensuraEntityTypes.DISINTEGRATION.get(), 0, 0, 0);
        level.tick();
        return item;
    }

    @Test
    void urielHolderPaysOnePercentInsteadOfDisintegration() {
        ServerLevel level = TestWorld.level();
        ServerPlayer holder = uriel(TestWorld.player(level, 1000)), other = TestWorld.player(level, 1000);
        float health = other.m_21223_();
        ItemEntity item = disintegrate(level);
        // One percent of the holder's 1000 magicule is paid, leaving 990. The other player loses
        // no health and the item survives.
        assertEquals(990, TensuraPlayerCapability.getMagicule(holder), 1e-6);
        assertEquals(health, other.m_21223_());
        assertFalse(item.m_213877_());
        // For the holder the damage source is "no_damage".
        assertEquals("no_damage", DisintegrationEntity.getDisintegrationDamage(holder).m_19385_());
    }

    @Test
    void disintegrationWithoutUrielHitsWithHolyDamage() {
        ServerLevel level = TestWorld.level();
        ServerPlayer p = TestWorld.player(level, 1000);
        float health = p.m_21223_();
        ItemEntity item = disintegrate(level);
        assertTrue(p.m_21223_() < health);
        assertTrue(item.m_213877_());
        DamageSource s = DisintegrationEntity.getDisintegrationDamage(p);
        // The source is a Tensura damage source and all four flag getters return true.
        assertTrue(s instanceof TensuraDamageSource && s.m_19376_() && s.m_19379_() && s.m_238340_() && s.m_19387_());
        assertEquals("tensura.holy_damage", s.m_19385_());
    }
}
