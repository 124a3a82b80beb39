/*
 * Tests the angelic possession skill in a test world. A player presses the skill to leave its body
 * as a spirit, leaving an owned clone behind, then presses again while aimed at a target to
 * possess it. Success depends on the target's health, resistances, tags and owner. Helpers place
 * every entity at its own x from one shared counter. possess() reports success as the player
 * leaving spirit form, and the three tests cover leaving the body, the targeting rules and what
 * each kind of target hands over.
 */
package com.fentato.trangel;

import static com.fentato.trangel.registry.skill.TrAngelIntrinsicSkills.ANGELIC_POSSESSION;
import static com.github.manasmods.tensura.registry.effects.TensuraMobEffects.FEAR;
import static com.github.manasmods.tensura.registry.entity.TensuraEntityTypes.*;
import static com.github.manasmods.tensura.registry.skill.CommonSkills.SELF_REGENERATION;
import static com.github.manasmods.tensura.registry.skill.ExtraSkills.*;
import static com.github.manasmods.tensura.registry.skill.ResistanceSkills.*;
import static net.minecraft.world.entity.EquipmentSlot.HEAD;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static org.junit.jupiter.api.Assertions.*;

import com.github.manasmods.manascore.api.skills.*;
import com.github.manasmods.tensura.capability.ep.TensuraEPCapability;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.data.TensuraTags.EntityTypes;
import com.github.manasmods.tensura.entity.BulldeerEntity;
import com.github.manasmods.tensura.entity.LandfishEntity;
import com.github.manasmods.tensura.entity.human.CloneEntity;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameType;
import org.junit.jupiter.api.Test;
import standin.SkillEvents;

class AngelicPossessionSkillTest {
    /**
     * Never reset, so each new entity in any test gets an x ten blocks past the last.
     */
    static int n;

    /**
     * Learns the skill whether or not human is set. human additionally sets the tensura:human
     * race.
     */
    static ServerPlayer player(ServerLevel l, double mp, boolean human) {
        var p = TestWorld.player(l, mp);
        p.m_6034_(++n * 10, 0, 0);
        if (human) TensuraPlayerCapability.getFrom(p).get().setRace(p, TensuraRaces.RACE_REGISTRY.get().getValue(new ResourceLocation("tensura:human")), false);
        learn(p, ANGELIC_POSSESSION);
        return p;
    }

    static ManasSkillInstance learn(LivingEntity e, Supplier<? extends ManasSkill> s) { return TestWorld.learn(e, s.get()); }

    static ManasSkillInstance skill(LivingEntity e, Supplier<? extends ManasSkill> s) { return SkillAPI.getSkillsFrom(e).getSkill(s.get()).orElse(null); }

    static boolean has(LivingEntity e, Supplier<? extends ManasSkill> s) { return skill(e, s) != null; }

    static boolean spirit(ServerPlayer p) { return TensuraPlayerCapability.isSpiritualForm(p); }

    /**
     * Sets health and EP after spawning. The possession checks compare both.
     */
    static <T extends LivingEntity> T mob(ServerLevel l, Supplier<EntityType<T>> type, float hp, double ep) {
        T m = TestWorld.spawn(l, type.get(), ++n * 10, 0, 0);
        m.m_21153_(hp);
        TensuraEPCapability.setLivingEP(m, ep);
        return m;
    }

    /**
     * A clone with EP 1e6, the given skill and the given owner. Possession accepts it only when
     * both match the possessor.
     */
    static CloneEntity clone(ServerLevel l, float hp, Supplier<? extends ManasSkill> skill, ServerPlayer owner) {
        var c = mob(l, CLONE_DEFAULT::get, hp, 1e6);
        c.setSkill(skill.get());
        c.m_21828_(owner);
        return c;
    }

    /**
     * Forces spirit form first, so the press always tries to possess rather than to leave the
     * body. The player is moved to the target's x at z -3 and aimed at it. A refused press leaves
     * spirit form set, so this returns false.
     */
    static boolean possess(ServerPlayer p, LivingEntity t) {
        TensuraPlayerCapability.getFrom(p).get().setSpiritualForm(true);
        p.m_6034_(t.m_20185_(), 0, -3);
        TestWorld.lookAt(p, t);
        SkillEvents.press(p, ANGELIC_POSSESSION.get());
        return !spirit(p);
    }

    @Test
    void leavesTheBodyThenPossessesAWeakMob() {
        var l = TestWorld.level();
        var p = player(l, 50000, true);
        p.m_8061_(HEAD, new ItemStack(Items.f_42446_));
        p.m_7292_(new MobEffectInstance(FEAR.get(), 200));
        learn(p, ULTRA_INSTINCT).setRemoveTime(100);
        // The player is not yet a spirit, so this press leaves the body.
        SkillEvents.press(p, ANGELIC_POSSESSION.get());
        // Index 1 relies on the player being the first entity and the clone the next one added.
        var body = (CloneEntity) l.getAllEntities().get(1);
        // The player ends up a spirit with f_35935_ set, loses ULTRA_INSTINCT and has an empty
        // head slot. The checks below show the head item and FEAR moving to the body instead.
        assertTrue(spirit(p) && p.m_150110_().f_35935_ && !has(p, ULTRA_INSTINCT) && p.m_6844_(HEAD).m_41619_());
        assertTrue(body.m_21830_(p) && body.getSkill() == ANGELIC_POSSESSION.get() && body.isImmobile() && body.getLife() == -1);
        assertTrue(body.m_6844_(HEAD).m_150930_(Items.f_42446_) && body.m_21023_(FEAR.get()) && has(body, SELF_REGENERATION));
        // A player built with 50000 gives a body whose EP reads 500.
        assertEquals(500, TensuraEPCapability.getEP(body));
        // The skill's tag keeps the body's UUID under "OriginalBody".
        assertEquals(body.m_20148_(), skill(p, ANGELIC_POSSESSION).getOrCreateTag().m_128342_("OriginalBody"));

        var fish = mob(l, LANDFISH, 16, 160);
        learn(fish, ULTRASPEED_REGENERATION);
        // The fish is consumed, and the player takes over at the fish's position.
        assertTrue(possess(p, fish) && !p.m_150110_().f_35935_ && !fish.m_6084_());
        // Z comes back as 0: possess() put the player at z -3, and the result is the fish's z.
        assertEquals(0, p.m_20189_());
        assertEquals(16, p.m_21233_());
        // A copied skill reads back a remove time of -2.
        assertEquals(-2, skill(p, ULTRASPEED_REGENERATION).getRemoveTime());
        assertEquals(LandfishEntity.class, ANGELIC_POSSESSION.get().getPossessedMobClass(p));
        var q = player(l, 50000, false);
        // Each player's possessed class is tracked separately: q's bulldeer does not replace p's
        // landfish.
        assertTrue(possess(q, mob(l, BULLDEER, 1, 1)));
        assertEquals(BulldeerEntity.class, ANGELIC_POSSESSION.get().getPossessedMobClass(q));
        assertEquals(LandfishEntity.class, ANGELIC_POSSESSION.get().getPossessedMobClass(p));
    }

    @Test
    void canPossessOnlyWhatTheRulesAllow() {
        var l = TestWorld.level();
        var p = player(l, 1000, false);
        var other = player(l, 1000, false);
        // 16 health with EP 1e6 is refused and the player gets the not_allowed message. At 1
        // health the same EP is allowed.
        assertFalse(possess(p, mob(l, LANDFISH, 16, 1e6)));
        assertEquals("tensura.targeting.not_allowed", p.messages.get(0).getString());
        assertTrue(possess(p, mob(l, LANDFISH, 1, 1e6)));
        var f = mob(l, LANDFISH, 16, 150);
        learn(f, SPIRITUAL_ATTACK_RESISTANCE).setToggled(true);
        // At 16 health and EP 150, the toggled resistance is enough to refuse.
        assertFalse(possess(p, f));
        f = mob(l, LANDFISH, 1, 1);
        learn(f, SPIRITUAL_ATTACK_NULLIFICATION).setToggled(true);
        // Nullification refuses even at 1 health and EP 1.
        assertFalse(possess(p, f));

        // Refused when owned by another player, or when holding a different skill even at 1
        // health. Accepted only for p's own angelic possession clone.
        assertFalse(possess(p, clone(l, 20, ANGELIC_POSSESSION, other)));
        assertFalse(possess(p, clone(l, 1, ULTRA_INSTINCT, p)));
        assertTrue(possess(p, clone(l, 20, ANGELIC_POSSESSION, p)));

        other.m_21153_(1);
        other.setGameMode(GameType.CREATIVE);
        assertTrue(possess(p, other));

        p.setGameMode(GameType.CREATIVE);
        // In creative mode p can take the 16-health, EP 1e6 fish, and f_35936_ is then set.
        assertTrue(possess(p, mob(l, LANDFISH, 16, 1e6)) && p.m_150110_().f_35936_);
        // Either tag blocks possession. The finally removes LANDFISH again so the shared tag sets
        // stay unchanged for other tests.
        for (var tag : List.of(EntityTypes.NO_POSSESSION, EntityTypes.SPIRITUAL_LIFE_FORM)) {
            tag.values.add(LANDFISH.get());
            try { assertFalse(possess(p, mob(l, LANDFISH, 1, 1))); } finally { tag.values.remove(LANDFISH.get()); }
        }
    }

    @Test
    void copiesWhatEachKindOfTargetMayGive() {
        var l = TestWorld.level();
        var p = player(l, 1000, false);
        var f = mob(l, LANDFISH, 1, 1);
        f.m_21051_(f_22281_).m_22100_(500);
        learn(f, SELF_REGENERATION).setMastery(-5);
        learn(f, ULTRA_INSTINCT).setMastery(-100);
        // Of the two negative-mastery skills, only ULTRA_INSTINCT is passed on.
        assertTrue(possess(p, f) && has(p, ULTRA_INSTINCT) && !has(p, SELF_REGENERATION));
        // The fish's f_22281_ of 500 reads back as 100 on the player.
        assertEquals(100, p.m_21133_(f_22281_));
        assertEquals(0.2 / 0.23 * 0.1, p.m_21133_(f_22279_), 1e-9);

        p = player(l, 1000, false);
        var c = clone(l, 20, ANGELIC_POSSESSION, p);
        c.m_8061_(HEAD, new ItemStack(Items.f_42446_));
        learn(c, SELF_REGENERATION);
        learn(c, ULTRA_INSTINCT).setRemoveTime(50);
        assertTrue(possess(p, c) && has(p, ULTRA_INSTINCT) && !has(p, SELF_REGENERATION));
        // The clone's head item moves to the player, and the clone's m_21805_ becomes null.
        assertTrue(p.m_6844_(HEAD).m_150930_(Items.f_42446_) && c.m_21805_() == null);

        p = player(l, 1000, false);
        var t = player(l, 10, true);
        learn(t, ULTRA_INSTINCT).setRemoveTime(50);
        learn(t, ULTRASPEED_REGENERATION);
        // A full-health player is refused. After t drops to 1 health the same attempt succeeds.
        assertFalse(possess(p, t));
        t.m_21153_(1);
        assertTrue(possess(p, t) && has(p, SELF_REGENERATION) && has(p, ULTRA_INSTINCT) && !has(p, ULTRASPEED_REGENERATION));
        // t is pushed out into spirit form with f_35935_ set. It stays alive and loses
        // ULTRA_INSTINCT, while p gains ULTRA_INSTINCT and SELF_REGENERATION but not
        // ULTRASPEED_REGENERATION.
        assertTrue(spirit(t) && t.m_150110_().f_35935_ && t.m_6084_() && !has(t, ULTRA_INSTINCT));
    }
}
