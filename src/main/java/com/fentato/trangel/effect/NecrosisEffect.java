/*
 * Declares an effect that adds nothing to TensuraMobEffect; the constructor only passes the
 * category and color up.
 */
package com.fentato.trangel.effect;

import com.github.manasmods.tensura.effect.template.TensuraMobEffect;

import net.minecraft.world.effect.MobEffectCategory;

public class NecrosisEffect extends TensuraMobEffect {

    public NecrosisEffect(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }
}
