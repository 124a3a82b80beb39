/*
 * Tests the landfish entity in a test world: moistness on land and in water, drying damage, item
 * interactions, lightning evolution, breeding, save and load, and which animation each controller
 * picks. Every fish spawns at the same point, so one call to water() changes the block under all
 * fish in a test. use() gives the player a stack of 64 and has them interact, so the count it
 * returns shows whether an item was used. anim() fetches fresh animation data on every call, so
 * controller state from one query never affects the next.
 */
package com.fentato.trangel;

import static com.github.manasmods.tensura.entity.variant.LandfishVariant.*;
import static org.junit.jupiter.api.Assertions.*;

import com.fentato.trangel.entity.LandfishEntity;
import com.fentato.trangel.init.TrangelModEntities;
import com.github.manasmods.tensura.item.food.HealingPotionItem;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class LandfishEntityTest {
    private final ServerLevel level = TestWorld.level();
    private final ServerPlayer player = TestWorld.player(level, 0);
    private int id;

    /**
     * Spawns at the centre of block (0, 64, 0), the same block that water() replaces.
     */
    private LandfishEntity fish() {
        return TestWorld.spawn(level, TrangelModEntities.LANDFISH.get(), 0.5, 64, 0.5);
    }

    private void water() {
        level.m_46597_(new BlockPos(0, 64, 0), Blocks.f_49990_.m_49966_());
    }

    private void ticks(int n) {
        for (int i = 0; i < n; i++) level.tick();
    }

    /**
     * A return of 63 means the interaction consumed exactly one item from the stack of 64.
     */
    private int use(LandfishEntity fish, Item item) {
        var stack = new ItemStack(item, 64);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        player.m_36157_(fish, InteractionHand.MAIN_HAND);
        return stack.m_41613_();
    }

    /**
     * id is bumped before each lookup, so each call gets a new data instance and its own
     * controllers. process(moving) runs the predicate with that movement flag. The first 19
     * characters of the animation name are cut off, leaving the short name the tests compare, or
     * null when nothing is playing.
     */
    private String anim(LandfishEntity fish, String controller, boolean moving) {
        var c = fish.getFactory().getOrCreateAnimationData(++id).getAnimationControllers().get(controller);
        c.process(moving);
        return c.getCurrentAnimation() == null ? null : c.getCurrentAnimation().lastName().substring(19);
    }

    /**
     * Returns the moving animation and the still animation joined by a space, for example "walk
     * idle".
     */
    private String body(LandfishEntity fish) {
        return anim(fish, "controller", true) + " " + anim(fish, "controller", false);
    }

    @Test
    void aFishDriesOnLandAndSwimsInWater() {
        var fish = fish();
        level.tick();
        // One tick on dry land takes moistness from 3000 to 2999 while the fish keeps ground
        // navigation.
        assertEquals(2999, fish.getMoistnessLevel());
        assertInstanceOf(GroundPathNavigation.class, fish.m_21573_());
        // With the fish's block replaced, the next tick resets moistness to 3000 and navigation is
        // no longer ground based.
        water();
        level.tick();
        assertEquals(3000, fish.getMoistnessLevel());
        assertFalse(fish.m_21573_() instanceof GroundPathNavigation);
    }

    @Test
    void onlyAFishNeedingWaterDriesAndFromZeroTakesDamageEachTickUntilRain() {
        var fish = fish();
        var puffer = fish();
        var breather = fish();
        puffer.setVariant(PUFFER);
        // The effect lasts 9000 ticks, longer than the 3002 ticks this test runs, so it never
        // expires mid-test.
        breather.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 9000));
        ticks(2999);
        // Health is still 16 and has not dropped while moistness counts down.
        assertEquals(16, fish.m_21223_());
        assertEquals(6, fish.m_21133_(Attributes.f_22281_));
        // These two ticks take moistness to zero and each costs one health, so health goes from 16
        // to 14.
        ticks(2);
        assertEquals(14, fish.m_21223_());
        assertEquals(3000, puffer.getMoistnessLevel());
        assertEquals(3000, breather.getMoistnessLevel());
        // Rain alone brings moistness back to 3000 on the next tick.
        level.setRaining(true);
        level.tick();
        assertEquals(3000, fish.getMoistnessLevel());
    }

    @Test
    void interactionsFollowTheirOrder() {
        var fish = fish();
        var baby = fish();
        // At health 10 the item heals by 3, to 13, and the fish does not enter love mode while it
        // heals.
        fish.m_21153_(10);
        assertEquals(63, use(fish, Items.f_42530_));
        assertEquals(13, fish.m_21223_());
        assertFalse(fish.m_27593_());
        // At health 20 there is nothing to heal, so the same item reaches the next branch and
        // m_27593_ becomes true.
        fish.m_21153_(20);
        use(fish, Items.f_42530_);
        assertTrue(fish.m_27593_());
        // The baby's age is raised from -24000 toward zero by the feeding.
        baby.m_146762_(-24000);
        use(baby, Items.f_42530_);
        assertTrue(baby.m_146764_() > -24000);

        fish.m_21153_(10);
        // This second item also uses one from the stack but heals by only 2, from 10 to 12.
        assertEquals(63, use(fish, Items.f_42447_));
        assertEquals(12, fish.m_21223_());
        // Seed 3 fixes the fish's random rolls, so three uses produce exactly two events with code
        // 6 and end on one with code 7.
        fish.m_217043_().setSeed(3);
        for (int i = 0; i < 3; i++) assertEquals(63, use(fish, Items.f_42526_));
        var events = level.entityEvents;
        assertEquals(2, events.stream().filter(e -> e == 6).count());
        assertEquals(7, (int) events.get(events.size() - 1));
        assertTrue(fish.m_21827_());
        // Offering the potion item leaves m_21827_ true.
        use(fish, new HealingPotionItem(new Item.Properties()));
        assertTrue(fish.m_21827_());
        use(fish, Items.f_41852_);
        assertTrue(fish.isWandering());
    }

    @Test
    void lightningTurnsAGuardianElderOncePerBolt() {
        var fish = fish();
        // Health is set to 5 so the bolt's effect on health is visible: after the first bolt it
        // reads 26.
        fish.setVariant(GUARDIAN);
        fish.m_21153_(5);
        var bolt = EntityType.f_20465_.m_20615_(level);
        fish.m_8038_(level, bolt);
        assertEquals(ELDER_GUARDIAN, fish.getVariant());
        assertEquals(26, fish.m_21223_());
        // The fish is reset to guardian and struck again by the same bolt, but max health stays
        // 26, so one bolt converts it only once.
        fish.setVariant(GUARDIAN);
        fish.m_8038_(level, bolt);
        assertEquals(26, fish.m_21233_());
        // A new bolt converts it again and raises max health to 36.
        fish.m_8038_(level, EntityType.f_20465_.m_20615_(level));
        assertEquals(36, fish.m_21233_());
        var other = fish();
        other.setVariant(GUARDIAN);
        // evolve() gives the same guardian to elder guardian change without any lightning.
        other.evolve();
        assertEquals(ELDER_GUARDIAN, other.getVariant());
    }

    @Test
    void twoFishBreedAFishOfTheirKindThatTakesItsMatesVariantOnAThreeToFiveRoll() {
        var fish = fish();
        var mate = fish();
        fish.setVariant(TUNA);
        mate.setVariant(PUFFER);
        // Seed 2 makes the roll land in the three-to-five range, so the baby takes the mate's
        // PUFFER variant, not the parent's TUNA.
        fish.m_217043_().setSeed(2);
        fish.m_27563_(level, mate);
        // Index 3 is the fourth entity, after the field's player, the fish and the mate.
        var baby = (LandfishEntity) level.getAllEntities().get(3);
        assertSame(TrangelModEntities.LANDFISH.get(), baby.m_6095_());
        assertEquals(PUFFER, baby.getVariant());
    }

    @Test
    void saveAndLoadKeepTheFishsState() {
        var fish = fish();
        fish.setVariant(TUNA);
        fish.evolve();
        // The five ticks lower moistness to 2995 before the state is saved.
        fish.setMiscAnimation(2);
        ticks(5);
        var copy = TrangelModEntities.LANDFISH.get().m_20615_(level);
        // The copy is loaded from the fish's saved tag, so each value below has gone through save
        // and load.
        copy.m_20258_(fish.m_20240_(new CompoundTag()));
        assertEquals(TUNA, copy.getVariant());
        assertEquals(1, copy.getCurrentEvolutionState());
        assertEquals(2, copy.getMiscAnimation());
        assertEquals(2995, copy.getMoistnessLevel());
        // The copy's own save still writes the SwimTimer it loaded, -1005.
        assertEquals(-1005, copy.m_20240_(new CompoundTag()).m_128451_("SwimTimer"));
    }

    @Test
    void controllersPickThePredicatesAnimations() {
        var fish = fish();
        assertEquals("walk idle", body(fish));
        // At health 3 both body animations switch to their hurt forms.
        fish.m_21153_(3);
        assertEquals("walk_hurt idle_hurt", body(fish));
        // With m_21837_ true, the still animation becomes "stay" while the moving one stays hurt.
        fish.m_21837_(true);
        assertEquals("walk_hurt stay", body(fish));
        // In water the swim animations take priority over the hurt ones.
        water();
        assertEquals("swim idle_swim", body(fish));

        // A successful hit starts "slap" on the misc controller, and after 9 ticks it no longer
        // plays.
        assertTrue(fish.m_7327_(player));
        assertEquals("slap", anim(fish, "miscController", false));
        ticks(9);
        assertNull(anim(fish, "miscController", false));
        // Misc animation 2 only plays "eat" once m_21837_ is false again.
        fish.setMiscAnimation(2);
        assertNull(anim(fish, "miscController", false));
        fish.m_21837_(false);
        assertEquals("eat", anim(fish, "miscController", false));
        fish.setMiscAnimation(3);
        assertEquals("jump", anim(fish, "miscController", false));
    }
}
