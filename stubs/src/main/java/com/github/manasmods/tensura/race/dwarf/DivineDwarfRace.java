// Stand-in for Tensura's DivineDwarfRace, written from this project's callers.
package com.github.manasmods.tensura.race.dwarf;

public class DivineDwarfRace extends DwarfRace {
    @Override
    public double getBaseHealth() { return super.getBaseHealth() * 50; }

    @Override
    public boolean isDivine() { return true; }
}
