/*
 * Loads the mod through Loader without and then with the client side, and counts the entries in
 * each registry that are in the "trangel" namespace. It checks that every trangel entity type has
 * attributes in Host.ATTRIBUTES and, after the client load, a renderer.
 */
package com.fentato.trangel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import java.util.Collection;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import standin.Host;
import standin.Loader;

class StartTest {
    /**
     * Counts only the ids whose namespace is exactly "trangel".
     */
    private static long trangel(Collection<ResourceLocation> ids) {
        return ids.stream().filter(id -> id.getNamespace().equals("trangel")).count();
    }

    @Test
    void loadingTheModFillsEveryRegistryAndTheClientsRenderers() {
        Loader.load(false);
        assertEquals(12, trangel(ForgeRegistries.ITEMS.getKeys()));
        assertEquals(7, trangel(ForgeRegistries.ENTITY_TYPES.getKeys()));
        // Every trangel entity type must have attributes registered, with the id as the failure
        // message.
        ForgeRegistries.ENTITY_TYPES.getKeys().stream().filter(id -> id.getNamespace().equals("trangel"))
                .forEach(id -> assertTrue(Host.ATTRIBUTES.containsKey(ForgeRegistries.ENTITY_TYPES.getValue(id)), id.toString()));
        assertEquals(4, trangel(SkillAPI.getSkillRegistry().getKeys()));
        assertEquals(3, trangel(TensuraRaces.RACE_REGISTRY.get().getKeys()));
        assertEquals(2, trangel(ForgeRegistries.MOB_EFFECTS.getKeys()));
        assertEquals(1, trangel(ForgeRegistries.MENU_TYPES.getKeys()));

        // The second load passes true, and a renderer is then expected for each of the seven
        // entity types.
        Loader.load(true);
        assertEquals(7, Loader.renderers.renderers.keySet().stream()
                .filter(type -> ForgeRegistries.ENTITY_TYPES.getKey(type).getNamespace().equals("trangel")).count());
    }
}
