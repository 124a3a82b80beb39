// Stand-in for ManasCore's SkillAPI, written from this project's callers.
package com.github.manasmods.manascore.api.skills;

import com.github.manasmods.manascore.api.skills.capability.SkillStorage;
import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.registries.IForgeRegistry;
import standin.Registries;

public final class SkillAPI {
    private static final ResourceKey<Registry<ManasSkill>> KEY = ResourceKey.createRegistryKey(new ResourceLocation("manascore", "skills"));
    private static final IForgeRegistry<ManasSkill> REGISTRY = Registries.get(KEY);
    /**
     * Held in a weak per-entity map, not in an entity capability as in ManasCore, so nothing is
     * saved.
     */
    private static final Map<Entity, SkillStorage> STORAGES = new WeakHashMap<>();

    public static ResourceKey<Registry<ManasSkill>> getSkillRegistryKey() { return KEY; }

    public static IForgeRegistry<ManasSkill> getSkillRegistry() { return REGISTRY; }

    public static SkillStorage getSkillsFrom(Entity entity) { return STORAGES.computeIfAbsent(entity, e -> new SkillStorage()); }
}
