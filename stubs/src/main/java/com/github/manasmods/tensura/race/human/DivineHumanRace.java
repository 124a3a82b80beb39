// Stand-in for Tensura's DivineHumanRace, written from this project's callers.
package com.github.manasmods.tensura.race.human;

public class DivineHumanRace extends HumanRace {
    @Override
    public double getBaseHealth() { return super.getBaseHealth() * 50; }

    @Override
    public boolean isDivine() { return true; }
}
