// Stand-in for Tensura's SemiAquaticNavigator, written from this project's callers.
package com.github.manasmods.tensura.api.entity.navigator;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public class SemiAquaticNavigator extends PathNavigation {
    public SemiAquaticNavigator(Mob mob, Level level) {
        super(mob, level);
    }
}
