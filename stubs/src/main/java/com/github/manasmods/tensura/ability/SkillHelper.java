// Stand-in for Tensura's SkillHelper, written from this project's callers.
package com.github.manasmods.tensura.ability;

import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.tensura.capability.effects.TensuraEffectsCapability;
import com.github.manasmods.tensura.capability.ep.TensuraEPCapability;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.registry.attribute.TensuraAttributeRegistry;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class SkillHelper {
    private static double mp(LivingEntity entity) {
        return entity instanceof Player player ? TensuraPlayerCapability.getMagicule(player) : TensuraEPCapability.getEP(entity);
    }

    private static void setMp(LivingEntity entity, double value) {
        if (entity instanceof Player player) TensuraPlayerCapability.getFrom(player).ifPresent(cap -> cap.setMagicule(value));
        else TensuraEPCapability.setLivingEP(entity, value);
    }

    public static boolean outOfMagicule(LivingEntity entity, ManasSkillInstance instance) {
        double cost = instance.getSkill() instanceof TensuraSkill skill ? skill.magiculeCost(entity, instance) : 0;
        if (mp(entity) < cost) return true;
        setMp(entity, mp(entity) - cost);
        return false;
    }

    public static double outOfMagiculeStillConsume(LivingEntity entity, double cost) {
        double has = mp(entity);
        setMp(entity, Math.max(0, has - cost));
        return Math.max(0, cost - has);
    }

    public static boolean drainMP(LivingEntity target, LivingEntity user, double amount, boolean percentage) {
        double has = mp(target);
        double max = target instanceof Player ? target.m_21133_(TensuraAttributeRegistry.MAX_MAGICULE.get()) : has;
        double drained = Math.min(has, percentage ? max * amount : amount);
        if (drained <= 0) return false;
        setMp(target, has - drained);
        setMp(user, mp(user) + drained);
        return true;
    }

    public static void reduceEP(LivingEntity entity, LivingEntity source, double amount, boolean percentage) {
        setMp(entity, Math.max(0, mp(entity) - (percentage ? mp(entity) * amount : amount)));
    }

    public static double mpRegen(Player player, double maxMP, double multiplier) {
        return maxMP * 0.01 * multiplier / 20;
    }

    public static boolean isSubordinate(LivingEntity owner, LivingEntity entity) {
        if (entity instanceof TamableAnimal animal && animal.m_21830_(owner)) return true;
        return TensuraEPCapability.getFrom(entity).map(cap -> owner.m_20148_().equals(cap.getTemporaryOwner())).orElse(false);
    }

    public static void checkThenAddEffectSource(LivingEntity target, LivingEntity source, MobEffect effect, int duration, int amplifier,
                                                boolean ambient, boolean visible, boolean showIcon, boolean forced) {
        if (target.m_147207_(new MobEffectInstance(effect, duration, amplifier, ambient, visible, showIcon), source))
            TensuraEffectsCapability.setEffectSource(target, effect, source);
    }

    public static LivingEntity getTargetingEntity(LivingEntity user, double range, boolean includeAllies) {
        return getTargetingEntity(LivingEntity.class, user, range, 0.3, includeAllies, true);
    }

    public static <T extends LivingEntity> T getTargetingEntity(Class<T> type, LivingEntity user, double range, double inflate,
                                                                boolean includeAllies, boolean includeInvisible) {
        List<T> list = user.m_9236_().m_6443_(type, user.m_20191_().m_82400_(range), e -> e != user && e.m_6084_());
        for (double d = 0; d <= range; d += 0.1)
            for (T target : list) if (target.m_20191_().m_82400_(inflate).m_82390_(along(user, d))) return target;
        return null;
    }

    private static Vec3 along(LivingEntity user, double distance) {
        return user.m_146892_().m_82549_(user.m_20154_().m_82490_(distance));
    }

    /**
     * Ignores the fluid and block arguments. It steps 0.05 blocks along the look vector and takes
     * the first non-air block as the hit. Tensura instead passes those arguments to a ClipContext
     * ray cast, which tests the chosen collision or outline shapes and the fluid mode.
     */
    public static BlockHitResult getPlayerPOVHitResult(Level level, Player player, ClipContext.Fluid fluid, ClipContext.Block block, double range) {
        for (double d = 0; d <= range; d += 0.05) {
            Vec3 at = along(player, d);
            BlockPos pos = new BlockPos(at.f_82479_, at.f_82480_, at.f_82481_);
            if (!level.m_8055_(pos).m_60795_()) return new BlockHitResult(HitResult.Type.BLOCK, at, pos);
        }
        return BlockHitResult.miss(along(player, range));
    }
}
