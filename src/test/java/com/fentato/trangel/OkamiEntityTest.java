/*
 * Tests the okami entity: its spawn attributes and goals, beast form when it attacks, weapons
 * chosen at spawn, feeding, breeding, taming, and who can open its inventory. okami() spawns the
 * entity and then runs spawn finalisation, which is where the equipment checked below is given.
 * The checks go through Forge's event bus and the network's last packet, so these side effects are
 * visible from the test.
 */
package com.fentato.trangel;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static org.junit.jupiter.api.Assertions.*;

import com.fentato.trangel.entity.OkamiEntity;
import com.fentato.trangel.init.TrangelModEntities;
import com.github.manasmods.tensura.capability.ep.TensuraEPCapability;
import com.github.manasmods.tensura.entity.BulldeerEntity;
import com.github.manasmods.tensura.menu.HumanoidNPCMenu;
import com.github.manasmods.tensura.network.TensuraNetwork;
import com.github.manasmods.tensura.network.play2client.ClientboundNPCScreenOpenPacket;
import com.github.manasmods.tensura.registry.effects.TensuraMobEffects;
import com.github.manasmods.tensura.registry.items.TensuraToolItems;
import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameType;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import org.junit.jupiter.api.Test;

class OkamiEntityTest {
    /**
     * Spawn finalisation uses a natural spawn type with null data and tag, the same call the
     * weapon test makes on each sample.
     */
    private static OkamiEntity okami(ServerLevel level) {
        OkamiEntity okami = TestWorld.spawn(level, TrangelModEntities.OKAMI.get(), 0.5, 64, 0.5);
        okami.m_6518_(level, new DifficultyInstance(), MobSpawnType.NATURAL, null, null);
        return okami;
    }

    @Test
    void spawnedOkamiHasItsAttributesAndGoalsAndTakesBeastFormWhenItAttacks() {
        var level = TestWorld.level();
        var okami = okami(level);
        // Six values are compared at once: health 22, then three attribute values, a field and a
        // method result.
        assertEquals(List.of(22.0, 1.0, 32.0, 1.0, 1.0, 5.0), List.of((double) okami.m_21223_(), okami.m_21133_(f_22281_),
                okami.m_21133_(f_22277_), okami.m_21133_(ForgeMod.ATTACK_RANGE.get()), (double) okami.f_19793_, (double) okami.m_213860_()));
        assertEquals(0.15, okami.m_21133_(f_22279_), 1e-6);
        assertTrue(okami.m_21532_() && !okami.m_6785_(1000));
        Set<Class<?>> prey = new HashSet<>();
        // Collects the target type of every NearestAttackableTargetGoal among the target goals.
        okami.f_21346_.m_25386_().forEach(g -> { if (g.m_26015_() instanceof NearestAttackableTargetGoal<?> t) prey.add(t.targetType); });
        assertEquals(Set.of(Player.class, Chicken.class, Cow.class, Pig.class, Sheep.class, BulldeerEntity.class), prey);
        // The melee goal is taken from the goals at priority 1.
        Goal melee = okami.f_21345_.m_25386_().stream().filter(g -> g.m_26012_() == 1).map(WrappedGoal::m_26015_)
                .filter(MeleeAttackGoal.class::isInstance).findFirst().orElseThrow();
        okami.m_6710_(TestWorld.player(level, 0));
        assertTrue(melee.m_8036_());
        // Starting the attack applies beast transformation for 200 ticks at amplifier 1 and sets
        // the speed base value to 0.4.
        melee.m_8056_();
        var beast = okami.m_21124_(TensuraMobEffects.BEAST_TRANSFORMATION.get());
        assertEquals(List.of(200, 1), List.of(beast.m_19557_(), beast.m_19564_()));
        assertEquals(0.4, okami.m_21051_(f_22279_).m_22115_());
        // Once the 200 ticks have passed, the effect is gone and speed is back to 0.15.
        for (int i = 0; i < 200; i++) level.tick();
        assertFalse(okami.m_21023_(TensuraMobEffects.BEAST_TRANSFORMATION.get()));
        assertEquals(0.15, okami.m_21133_(f_22279_), 1e-6);
    }

    @Test
    void halfTheOkamiSpawnWithAClubOrOneTimeInThreeAShortSword() {
        var level = TestWorld.level();
        Map<Item, Integer> n = new HashMap<>();
        var seeds = new Random(1);
        // 300 entities seeded from Random(1), so the counts are the same on every run.
        for (int i = 0; i < 300; i++) {
            var o = TrangelModEntities.OKAMI.get().m_20615_(level);
            o.m_217043_().setSeed(seeds.nextLong());
            o.m_6518_(level, new DifficultyInstance(), MobSpawnType.NATURAL, null, null);
            Item held = o.m_6844_(EquipmentSlot.MAINHAND).m_41720_();
            // The main-hand item must match inventory slot 4.
            assertEquals(held, o.inventory.m_8020_(4).m_41720_());
            n.merge(held, 1, Integer::sum);
        }
        assertEquals(3, n.size());
        // Exactly three distinct items appear. One is counted near 150 (within 40) and the club
        // near 100 (within 35), so about half the samples get the first item and the club takes
        // about two thirds of the rest.
        assertTrue(Math.abs(n.get(Items.f_41852_) - 150) < 40 && Math.abs(n.get(TensuraToolItems.GOBLIN_CLUB.get()) - 100) < 35, n::toString);
    }

    @Test
    void eatingHealsGrowsOrBreedsAndBabiesAreTamedToTheParentsOwner() {
        var level = TestWorld.level();
        var okami = okami(level);
        var mate = okami(level);
        var player = TestWorld.player(level, 0);
        var cod = new ItemStack(Items.f_42526_, 5);
        player.m_21008_(MAIN_HAND, cod);
        okami.m_21153_(10);
        // The first feeding goes through a survival player's interaction and uses one cod (5 to
        // 4), healing 10 to 13.
        assertEquals(SUCCESS, player.m_36157_(okami, MAIN_HAND));
        player.setGameMode(GameType.CREATIVE);
        // In creative mode, handleEating heals by another 3, to 16, without using a cod.
        assertEquals(SUCCESS, okami.handleEating(player, MAIN_HAND, cod));
        assertEquals(16, okami.m_21223_());
        assertEquals(4, cod.m_41613_());
        player.setGameMode(GameType.SURVIVAL);
        okami.m_21153_(22);
        okami.m_146762_(-24000);
        // At full health 22, a baby is fed instead: CONSUME, and its age goes up by 2400, from
        // -24000 to -21600.
        assertEquals(CONSUME, okami.handleEating(player, MAIN_HAND, cod));
        assertEquals(-21600, okami.m_146764_());
        okami.m_146762_(0);
        // An adult at full health enters love mode. The next feeding returns PASS because it is
        // already in love.
        assertEquals(CONSUME, okami.handleEating(player, MAIN_HAND, cod));
        assertTrue(okami.m_27593_());
        assertEquals(PASS, okami.handleEating(player, MAIN_HAND, cod));
        // A non-food item returns PASS. Only the two survival feedings used cod, leaving 2.
        assertEquals(PASS, okami.handleEating(player, MAIN_HAND, new ItemStack(TensuraToolItems.GOBLIN_CLUB.get())));
        assertEquals(2, cod.m_41613_());
        okami.m_21828_(player);
        // Breeding is called from each side, so two babies appear. Only the baby bred from the
        // tamed okami is tamed, and its owner is the player.
        okami.m_27563_(level, mate);
        mate.m_27563_(level, okami);
        var babies = level.getAllEntities().stream().filter(e -> e instanceof OkamiEntity o && o.m_6162_()).map(OkamiEntity.class::cast).toList();
        assertTrue(babies.get(0).m_21824_() && !babies.get(1).m_21824_());
        assertEquals(player.m_20148_(), babies.get(0).m_21805_());
    }

    @Test
    void onlyTheOwnerOpensTheOkamisInventory() {
        var level = TestWorld.level();
        var okami = okami(level);
        var owner = TestWorld.player(level, 0);
        var stranger = TestWorld.player(level, 0);
        List<PlayerContainerEvent.Open> opened = new ArrayList<>();
        // The listener stays on the global bus and records every container-open event.
        MinecraftForge.EVENT_BUS.addListener(PlayerContainerEvent.Open.class, opened::add);
        okami.m_21828_(owner);
        // A stranger gets no menu and fires no event.
        okami.m_213583_(stranger);
        assertNull(stranger.f_36096_);
        assertTrue(opened.isEmpty());
        okami.m_213583_(owner);
        var menu = (HumanoidNPCMenu) owner.f_36096_;
        double ep = TensuraEPCapability.getEP(okami);
        assertSame(okami.inventory, menu.npcInventory);
        // The last packet sent carries the menu's container id, 36, the entity id and the okami's
        // EP.
        assertEquals(new ClientboundNPCScreenOpenPacket(menu.f_38840_, 36, okami.m_19879_(), ep), TensuraNetwork.INSTANCE.last);
        assertSame(menu, opened.get(0).getContainer());
    }
}
