// Stand-in for Tensura's DivineFishRace, written from this project's callers.
package com.github.manasmods.tensura.race.merfolk;

public class DivineFishRace extends MerfolkRace {
    @Override
    public double getBaseHealth() { return super.getBaseHealth() * 50; }

    @Override
    public boolean isDivine() { return true; }
}
