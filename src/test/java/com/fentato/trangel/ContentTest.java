/*
 * Tests the registered content in a test world: golem tiers and their stats, every spawn egg, both
 * spawn paths of the low golem item, renderer textures in the packaged assets, and the shub menu
 * type. Block use always goes through useOn against the fixed GROUND block, so spawns are expected
 * on the block above it.
 */
package com.fentato.trangel;

import static com.fentato.trangel.init.TrangelModEntities.*;
import static com.fentato.trangel.init.TrangelModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.fentato.trangel.menu.ShubSkillStorMenu;
import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.Test;
import standin.Loader;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;

class ContentTest {
    private static final BlockPos GROUND = new BlockPos(3, 64, -2);

    /**
     * Puts the stack in the main hand and uses it on a block hit at Vec3.m_82512_(GROUND). It
     * returns the item's result.
     */
    private static InteractionResult useOn(ServerPlayer player, ItemStack stack) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return stack.m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(HitResult.Type.BLOCK, Vec3.m_82512_(GROUND), GROUND)));
    }

    /**
     * Block positions of every entity of this type in the level, so an extra or missing spawn
     * changes the list.
     */
    private static List<BlockPos> placed(ServerLevel level, EntityType<?> type) {
        return level.getAllEntities().stream().filter(e -> e.m_6095_() == type).map(Entity::m_20183_).toList();
    }

    @Test
    void golemsSpawnAsMonstersEachTierStrongerThanTheOneBefore() {
        var level = TestWorld.level();
        Attribute[] stats = {f_22276_, f_22281_, f_22284_, f_22279_};
        // Starting at 0, the first tier only needs positive stats.
        double[] last = new double[4];
        // The order is the required tier order, since each golem is compared with the one before.
        // The loop leaves Adamantite's values in last.
        for (var type : List.of(LOW_MAGISTEEL_GOLEM, HIGH_MAGISTEEL_GOLEM, PURE_MAGISTEEL_GOLEM, ORICHALCUM_GOLEM, ADAMANTITE_GOLEM)) {
            Monster golem = TestWorld.spawn(level, type.get(), 3, 64, -2);
            assertEquals(MobCategory.MONSTER, type.get().m_20674_());
            for (int i = 0; i < 4; i++) {
                assertTrue(golem.m_21133_(stats[i]) > last[i], type.getId() + " " + i);
                last[i] = golem.m_21133_(stats[i]);
            }
        }
        assertEquals(1500, last[0]);
    }

    @Test
    void eachSpawnEggSpawnsItsOwnTypeOnTheBlockItIsUsedOn() {
        var level = TestWorld.level();
        var player = TestWorld.player(level, 0);
        Map<RegistryObject<Item>, RegistryObject<? extends EntityType<?>>> eggs = Map.of(LOW_MAGISTEEL_GOLEM_SPAWN_EGG, LOW_MAGISTEEL_GOLEM,
                HIGH_MAGISTEEL_GOLEM_SPAWN_EGG, HIGH_MAGISTEEL_GOLEM, PURE_MAGISTEEL_GOLEM_SPAWN_EGG, PURE_MAGISTEEL_GOLEM,
                ORICHALCUM_GOLEM_SPAWN_EGG, ORICHALCUM_GOLEM, ADAMANTITE_GOLEM_SPAWN_EGG, ADAMANTITE_GOLEM, OKAMI_SPAWN_EGG, OKAMI);
        // Map.of iteration order is unspecified, but each egg maps to a distinct type, so the
        // order does not matter. Each type must appear exactly once, above GROUND, and each stack
        // is emptied by one use.
        eggs.forEach((egg, type) -> {
            var stack = new ItemStack(egg.get());
            useOn(player, stack);
            assertEquals(List.of(GROUND.m_7494_()), placed(level, type.get()), egg.getId().toString());
            assertTrue(stack.m_41619_());
        });
    }

    @Test
    void theLowGolemItemPlacesItsGolem() {
        var level = TestWorld.level();
        var player = TestWorld.player(level, 0);
        player.m_6034_(10, 70, 10);
        Item item = LOW_MAGISTEEL_GOLEM_ITEM.get();
        var stack = new ItemStack(item);
        // The block path returns SUCCESS and consumes the stack.
        assertEquals(InteractionResult.SUCCESS, useOn(player, stack));
        assertTrue(stack.m_41619_());
        // The finish-using path gets a new stack and spawns at the player's (10,70,10), second in
        // the list after the block spawn.
        item.m_5922_(new ItemStack(item), level, player);
        assertEquals(List.of(GROUND.m_7494_(), new BlockPos(10, 70, 10)), placed(level, LOW_MAGISTEEL_GOLEM.get()));
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    void everyTypeGetsARendererWhoseTextureTheModShips() {
        var level = TestWorld.level();
        // Fills Loader.renderers before the map is read.
        Loader.load(true);
        for (var o : List.of(LOW_MAGISTEEL_GOLEM, HIGH_MAGISTEEL_GOLEM, PURE_MAGISTEEL_GOLEM, ORICHALCUM_GOLEM, ADAMANTITE_GOLEM, OKAMI, LANDFISH)) {
            EntityRendererProvider provider = Loader.renderers.renderers.get(o.get());
            // Builds each renderer and asks for the texture of a fresh entity. It then expects
            // /assets/<namespace>/<path> on the test classpath.
            ResourceLocation texture = provider.m_174009_(new EntityRendererProvider.Context()).m_5478_(o.get().m_20615_(level));
            assertNotNull(getClass().getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()), texture.toString());
        }
    }

    @Test
    void theShubMenuTypeBuildsItsMenuForThePlayersInventory() {
        var player = TestWorld.player(TestWorld.level(), 0);
        var type = ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("trangel", "shub_skill_storage_menu"));
        // Creates the menu with container id 7 from the player's m_150109_(). It must be a
        // ShubSkillStorMenu whose m_6875_ is true and whose m_7648_ for slot 0 is empty.
        var menu = type.create(7, player.m_150109_());
        assertInstanceOf(ShubSkillStorMenu.class, menu);
        assertTrue(menu.m_6875_(player) && menu.m_7648_(player, 0).m_41619_());
    }
}
