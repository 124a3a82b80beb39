// Stand-in for Tensura's TensuraGameRules, written from this project's callers.
package com.github.manasmods.tensura.world;

import net.minecraft.world.level.Level;

public class TensuraGameRules {
    public static boolean canSkillGrief(Level level) { return level.m_46469_().getBoolean("tensuraSkillGrief"); }
}
