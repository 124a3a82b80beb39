/*
 * Changes Tensura's disintegration barrier for holders of the Uriel ultimate skill. The damage
 * source lookup is replaced outright: Uriel holders get no_damage, everyone else a holy source.
 * Before each hit, the barrier's area is found by reflection. A Uriel-holding player with
 * magicules pays to cancel the whole hit; otherwise item entities in the area are damaged and the
 * original hit proceeds.
 */
package com.fentato.trangel.mixins;

import com.fentato.trangel.registry.skill.UltimateSkills;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.capability.skill.TensuraSkillCapability;
import com.github.manasmods.tensura.entity.magic.barrier.BarrierEntity;
import com.github.manasmods.tensura.entity.magic.barrier.DisintegrationEntity;
import com.github.manasmods.tensura.util.damage.DamageSourceHelper;
import com.github.manasmods.tensura.util.damage.TensuraDamageSources;

import java.lang.reflect.Method;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(DisintegrationEntity.class)
public class DisintegrationMixin {
    /**
     * True when URIEL sits in one of the entity's skill slots; both injections use it.
     */
    private static boolean hasUriel(LivingEntity living) {
        if (TensuraSkillCapability.isSkillInSlot(living, UltimateSkills.URIEL.get())) {
            return true;
        }
        return false;
    }
    /**
     * A return value is set on every path, so the original method body never runs. A null target
     * falls to the else branch and gets the plain HOLY_DAMAGE source.
     */
    @Inject(method = "getDisintegrationDamage", at = @At("HEAD"), cancellable = true, remap = false)
    private static void getDisintegrationDamage(Entity target, CallbackInfoReturnable<DamageSource> cir) {
        if(target instanceof LivingEntity livingEntity && hasUriel(livingEntity)){
            cir.setReturnValue(new DamageSource("no_damage").m_19382_());
        } else {
            DamageSource damagesource = target == null ? TensuraDamageSources.HOLY_DAMAGE : TensuraDamageSources.holyDamage(target);
            cir.setReturnValue(DamageSourceHelper.turnTensura(damagesource).setNoKnock().setIgnoreBarrier(3.0F).m_238403_().m_19382_().m_19381_());
        }
    }

    @Inject(method = "hitTarget", at = @At("HEAD"), cancellable = true, remap = false)
    private void onHitTarget(CallbackInfo ci) {
        DisintegrationEntity entity = (DisintegrationEntity) (Object) this;
        float amount = 100.0F;

        // getAffectedArea is read from BarrierEntity through reflection. Any failure is printed
        // and leaves the area null, so the method returns early and the original hitTarget runs
        // untouched.
        AABB affectedArea = null;
        try {
            Method getAffectedAreaMethod = BarrierEntity.class.getDeclaredMethod("getAffectedArea");
            getAffectedAreaMethod.setAccessible(true);
            affectedArea = (AABB) getAffectedAreaMethod.invoke(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(affectedArea == null) return;

        for (LivingEntity livingEntity : entity.m_9236_().m_45976_(LivingEntity.class, affectedArea)) {
            // A player holding Uriel pays 1% of their base magicules instead of being hit
            if (hasUriel(livingEntity)) {
                if (livingEntity instanceof Player player) {
                    // Set before the cost check, so it only takes effect when payment fails and
                    // the loop continues toward the item damage below.
                    amount = 10.0F;

                    double maxMP = TensuraPlayerCapability.getBaseMagicule(player);
                    double cost = maxMP * 0.01;
                    // With a base of 5000 the cost is 50 and the hit is cancelled for everyone in
                    // the area. Only a base of zero or less fails this test.
                    if(maxMP > cost) {
                        TensuraPlayerCapability.decreaseMagicule(player, cost);
                        ci.cancel();
                        return;
                    } // otherwise the original hit goes ahead
                }
            }
        }

        // Items take holy damage of 100, or 10 if a Uriel player could not pay; the original
        // hitTarget still runs afterward.
        for (ItemEntity item : entity.m_9236_().m_45976_(ItemEntity.class, affectedArea)) {
            item.m_6469_(TensuraDamageSources.HOLY_DAMAGE, amount);
        }
    }
}
