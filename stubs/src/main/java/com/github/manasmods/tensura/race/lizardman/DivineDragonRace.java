// Stand-in for Tensura's DivineDragonRace, written from this project's callers.
package com.github.manasmods.tensura.race.lizardman;

public class DivineDragonRace extends LizardmanRace {
    @Override
    public double getBaseHealth() { return super.getBaseHealth() * 50; }

    @Override
    public boolean isDivine() { return true; }
}
