// Stand-in for Tensura's SkillGriefEvent, written from this project's callers.
package com.github.manasmods.tensura.event;

import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class SkillGriefEvent extends Event {
    @Cancelable
    public static class Pre extends SkillGriefEvent {
        /**
         * The constructor arguments are dropped in this stub, while Tensura's events keep the
         * entity, skill instance and position for handlers.
         */
        public Pre(LivingEntity entity, ManasSkillInstance skillInstance, BlockPos pos) {}
    }

    public static class Post extends SkillGriefEvent {
        public Post(LivingEntity entity, ManasSkillInstance skillInstance, BlockPos pos) {}
    }
}
