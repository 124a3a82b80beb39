// Stand-in for Forge's ForgeSpawnEggItem, written from this project's callers.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties props) {
        super(props);
        this.type = type;
    }

    public EntityType<? extends Mob> getType() {
        return type.get();
    }

    @Override
    public InteractionResult m_6225_(UseOnContext ctx) {
        if (!(ctx.m_43725_() instanceof ServerLevel level)) return InteractionResult.SUCCESS;
        Mob mob = getType().m_20615_(level);
        // Always spawns on top of the clicked block, ignoring the clicked face and any spawner
        // there, unlike Minecraft's spawn egg.
        BlockPos pos = ctx.m_8083_().m_7494_();
        mob.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 0.0F, 0.0F);
        mob.m_6518_(level, new DifficultyInstance(), MobSpawnType.SPAWN_EGG, null, null);
        level.m_7967_(mob);
        Player player = ctx.m_43723_();
        if (player == null || !player.m_7500_()) ctx.m_43722_().m_41774_(1);
        return InteractionResult.CONSUME;
    }
}
