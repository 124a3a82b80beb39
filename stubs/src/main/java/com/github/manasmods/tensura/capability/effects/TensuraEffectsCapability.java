// Stand-in for Tensura's TensuraEffectsCapability, written from this project's callers.
package com.github.manasmods.tensura.capability.effects;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;

public class TensuraEffectsCapability {
    private static final Map<LivingEntity, Map<MobEffect, LivingEntity>> SOURCES = new WeakHashMap<>();

    public static LivingEntity getEffectSource(LivingEntity entity, MobEffect effect) {
        return entity.m_21023_(effect) ? SOURCES.getOrDefault(entity, Map.of()).get(effect) : null;
    }

    public static void setEffectSource(LivingEntity entity, MobEffect effect, LivingEntity source) {
        SOURCES.computeIfAbsent(entity, e -> new HashMap<>()).put(effect, source);
    }
}
