// Stand-in for Tensura's AquaticMoveController, written from this project's callers.
package com.github.manasmods.tensura.api.entity.controller;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.MoveControl;

public class AquaticMoveController extends MoveControl {
    public AquaticMoveController(Mob mob, float speedMulti) {
        super(mob);
    }
}
