// Stand-in host glue: a player's skill keys (press, hold, release, toggle, switch mode) and the skill hooks on Forge's bus.
package standin;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.manascore.api.skills.capability.SkillStorage;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.ability.TensuraSkillInstance;
import java.util.List;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class SkillEvents {
    private static ManasSkillInstance usable(LivingEntity entity, ManasSkill skill) {
        ManasSkillInstance instance = SkillAPI.getSkillsFrom(entity).getSkill(skill).orElse(null);
        if (instance == null || !skill.canInteractSkill(instance, entity)) return null;
        return instance.onCoolDown() && !skill.canIgnoreCoolDown(instance, entity) ? null : instance;
    }

    public static boolean press(LivingEntity entity, ManasSkill skill) {
        ManasSkillInstance instance = usable(entity, skill);
        if (instance != null) skill.onPressed(instance, entity);
        return instance != null;
    }

    public static boolean hold(LivingEntity entity, ManasSkill skill, int heldTicks) {
        ManasSkillInstance instance = usable(entity, skill);
        if (instance == null) return false;
        skill.addHeldAttributeModifiers(instance, entity);
        return skill.onHeld(instance, entity, heldTicks);
    }

    public static void release(LivingEntity entity, ManasSkill skill, int heldTicks) {
        skill.removeHeldAttributeModifiers(entity);
        SkillAPI.getSkillsFrom(entity).getSkill(skill).ifPresent(instance -> skill.onRelease(instance, entity, heldTicks));
    }

    public static boolean toggle(LivingEntity entity, ManasSkill skill) {
        ManasSkillInstance instance = SkillAPI.getSkillsFrom(entity).getSkill(skill).orElse(null);
        if (instance == null || !skill.canBeToggled(instance, entity) || !skill.canInteractSkill(instance, entity)) return false;
        instance.setToggled(!instance.isToggled());
        if (instance.isToggled()) skill.onToggleOn(instance, entity);
        else skill.onToggleOff(instance, entity);
        return true;
    }

    public static void switchMode(LivingEntity entity, ManasSkill skill, boolean reverse) {
        SkillAPI.getSkillsFrom(entity).getSkill(skill).ifPresent(instance ->
                instance.setMode(((TensuraSkill) skill).nextMode(entity, (TensuraSkillInstance) instance, reverse)));
    }

    private static List<ManasSkillInstance> skills(LivingEntity entity) {
        return List.copyOf(SkillAPI.getSkillsFrom(entity).getLearnedSkills());
    }

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        SkillStorage storage = SkillAPI.getSkillsFrom(entity);
        for (ManasSkillInstance instance : skills(entity)) {
            if (instance.onCoolDown() && entity.f_19797_ % 20 == 0) instance.setCoolDown(instance.getCoolDown() - 1);
            if (instance.getRemoveTime() > 0) {
                instance.setRemoveTime(instance.getRemoveTime() - 1);
                if (instance.getRemoveTime() == 0) {
                    storage.forgetSkill(instance);
                    continue;
                }
            }
            if (instance.getSkill().canTick(instance, entity)) instance.getSkill().onTick(instance, entity);
        }
    }

    @SubscribeEvent
    public static void onAttack(LivingAttackEvent event) {
        for (ManasSkillInstance instance : skills(event.getEntity())) instance.getSkill().onBeingDamaged(instance, event);
    }

    @SubscribeEvent
    public static void onHurt(LivingHurtEvent event) {
        if (event.getSource().m_7639_() instanceof LivingEntity attacker)
            for (ManasSkillInstance instance : skills(attacker)) instance.getSkill().onDamageEntity(instance, attacker, event);
        for (ManasSkillInstance instance : skills(event.getEntity()))
            if (instance.getSkill() instanceof TensuraSkill skill && skill.isDamageResisted(event.getSource(), instance)) event.setCanceled(true);
    }

    @SubscribeEvent
    public static void onDamage(LivingDamageEvent event) {
        for (ManasSkillInstance instance : skills(event.getEntity())) instance.getSkill().onTakenDamage(instance, event);
    }

    @SubscribeEvent
    public static void onProjectileHit(ProjectileImpactEvent event) {
        if (event.getRayTraceResult() instanceof EntityHitResult hit && hit.m_82443_() instanceof LivingEntity entity)
            for (ManasSkillInstance instance : skills(entity)) instance.getSkill().onProjectileHit(instance, entity, event);
    }
}
