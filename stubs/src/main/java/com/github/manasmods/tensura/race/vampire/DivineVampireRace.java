// Stand-in for Tensura's DivineVampireRace, written from this project's callers.
package com.github.manasmods.tensura.race.vampire;

public class DivineVampireRace extends VampireRace {
    @Override
    public double getBaseHealth() { return super.getBaseHealth() * 50; }

    @Override
    public boolean isDivine() { return true; }
}
