/*
 * Builds fixtures for the skill tests: a server level, players with a chosen amount of magicule,
 * mobs placed at a point, learned skill instances, and a helper that turns one entity to face
 * another so look-based targeting finds it. player and spawn add their entity to the level passed
 * in, so a test makes the level first and passes it along.
 */
package com.fentato.trangel;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import standin.Loader;

public final class TestWorld {
    public static ServerLevel level() {
        Loader.load(false);
        return new ServerLevel();
    }

    public static ServerPlayer player(ServerLevel level, double magicule) {
        ServerPlayer player = new ServerPlayer(level);
        level.m_7967_(player);
        // Base and current magicule get the same value so the player starts full; if the
        // capability is absent nothing is set.
        TensuraPlayerCapability.getFrom(player).ifPresent(cap -> {
            cap.setBaseMagicule(magicule, player);
            cap.setMagicule(magicule);
        });
        return player;
    }

    public static <T extends Entity> T spawn(ServerLevel level, EntityType<T> type, double x, double y, double z) {
        T entity = type.m_20615_(level);
        entity.m_6034_(x, y, z);
        level.m_7967_(entity);
        return entity;
    }

    public static ManasSkillInstance learn(LivingEntity entity, ManasSkill skill) {
        SkillAPI.getSkillsFrom(entity).learnSkill(skill);
        // Looks the instance up again after learning, so it throws if the skill was not stored.
        return SkillAPI.getSkillsFrom(entity).getSkill(skill).orElseThrow();
    }

    public static void lookAt(Entity entity, Entity target) {
        // Yaw uses Minecraft's convention of 0 facing +Z, hence atan2(-dx, dz): a target 10 blocks
        // along +Z gives yaw 0. Pitch aims from the eye to the target's vertical middle and is
        // negated because positive pitch looks down.
        double dx = target.m_20185_() - entity.m_20185_(), dz = target.m_20189_() - entity.m_20189_();
        double dy = target.m_20186_() + target.m_20206_() / 2 - entity.m_20188_();
        entity.m_146922_((float) Math.toDegrees(Math.atan2(-dx, dz)));
        entity.m_146926_((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
    }
}
