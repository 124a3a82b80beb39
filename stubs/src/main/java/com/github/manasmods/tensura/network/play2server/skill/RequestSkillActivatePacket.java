// Stand-in for Tensura's RequestSkillActivatePacket, written from this project's callers.
package com.github.manasmods.tensura.network.play2server.skill;

import com.github.manasmods.tensura.ability.SkillHelper;
import net.minecraft.world.entity.LivingEntity;

public class RequestSkillActivatePacket {
    public static void learningFailPenalty(LivingEntity entity) { SkillHelper.reduceEP(entity, entity, 100, false); }
}
