// Stand-in for Minecraft 1.19.2's MoveControl, written from this project's callers.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
    public MoveControl(Mob mob) {
    }
}
