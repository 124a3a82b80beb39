/*
 * Mob effect that applies -0.5 multiply-total modifiers to seven attributes and drains magic
 * energy every 10 ticks. Players lose magicule, and other living entities lose EP through
 * SkillHelper. Its curative list is empty.
 */
package com.fentato.trangel.effect;

import com.github.manasmods.manascore.attribute.ManasCoreAttributes;
import com.github.manasmods.tensura.ability.SkillHelper;
import com.github.manasmods.tensura.capability.effects.TensuraEffectsCapability;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.effect.template.TensuraMobEffect;

import java.util.Collections;
import java.util.List;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeMod;

public class IsolatedImprisonmentEffect extends TensuraMobEffect {
    protected static final String ISOLATED = "739435c6-547b-11ee-8c99-0242ac120012";

    public IsolatedImprisonmentEffect(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);

        // MULTIPLY_TOTAL multiplies the final value by 1 + amount, so a value of 0.1 with amount
        // -0.5 ends at 0.05. All seven modifiers share one id string, each on a different
        // attribute.
        this.m_19472_(Attributes.f_22279_, "739435c6-547b-11ee-8c99-0242ac120002", -0.5D, AttributeModifier.Operation.MULTIPLY_TOTAL);
        this.m_19472_(Attributes.f_22281_, "739435c6-547b-11ee-8c99-0242ac120002", -0.5D, AttributeModifier.Operation.MULTIPLY_TOTAL);
        this.m_19472_(Attributes.f_22283_, "739435c6-547b-11ee-8c99-0242ac120002", -0.5D, AttributeModifier.Operation.MULTIPLY_TOTAL);
        this.m_19472_(Attributes.f_22288_, "739435c6-547b-11ee-8c99-0242ac120002", -0.5D, AttributeModifier.Operation.MULTIPLY_TOTAL);
        this.m_19472_(ForgeMod.REACH_DISTANCE.get(), "739435c6-547b-11ee-8c99-0242ac120002", -0.5D, AttributeModifier.Operation.MULTIPLY_TOTAL);
        this.m_19472_(ForgeMod.SWIM_SPEED.get(), "739435c6-547b-11ee-8c99-0242ac120002", -0.5D, AttributeModifier.Operation.MULTIPLY_TOTAL);
        this.m_19472_(ManasCoreAttributes.JUMP_POWER.get(), "739435c6-547b-11ee-8c99-0242ac120002", -0.5D, AttributeModifier.Operation.MULTIPLY_TOTAL);

    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
        // The drain grows linearly with the amplifier: amplifier 0 gives 250 and amplifier 2 gives
        // 750.
        double MP = 250 * (pAmplifier + 1);
        if (pLivingEntity instanceof Player player) {
            TensuraPlayerCapability.getFrom(player).ifPresent(cap ->
                    cap.setMagicule(cap.getMagicule() - MP)
            );
            // Sync after the change so the client sees the reduced magicule.
            TensuraPlayerCapability.sync(player);
            // Imprisoned players cannot keep flying
            if (player.m_150110_().f_35935_) {
                // The flag is cleared before m_6885_ runs so that call sees the new value.
                player.m_150110_().f_35935_ = false;
                player.m_6885_();
            }
        } else {
            // Non-players take the drain through SkillHelper.reduceEP, attributed to the source
            // recorded for this effect.
            SkillHelper.reduceEP(pLivingEntity, TensuraEffectsCapability.getEffectSource(pLivingEntity, this), MP, false);
        }

    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        // Ticks fire at remaining durations of 200, 190, 180 and so on. At amplifier 0 that drains
        // 250 every 10 ticks, or 500 per second.
        return pDuration % 10 == 0;
    }

    @Override
    public List<ItemStack> getCurativeItems() {
        // An empty list means no item, milk included, cures this effect.
        return Collections.emptyList();
    }
}
