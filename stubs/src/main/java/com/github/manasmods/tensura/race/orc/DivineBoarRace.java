// Stand-in for Tensura's DivineBoarRace, written from this project's callers.
package com.github.manasmods.tensura.race.orc;

public class DivineBoarRace extends OrcRace {
    @Override
    public double getBaseHealth() { return super.getBaseHealth() * 50; }

    @Override
    public boolean isDivine() { return true; }
}
