// Stand-in for Tensura's DivineBeastRace, written from this project's callers.
package com.github.manasmods.tensura.race.beastfolk;

public class DivineBeastRace extends BeastfolkRace {
    @Override
    public double getBaseHealth() { return super.getBaseHealth() * 50; }

    @Override
    public boolean isDivine() { return true; }
}
