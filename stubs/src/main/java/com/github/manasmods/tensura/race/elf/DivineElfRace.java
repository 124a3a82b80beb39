// Stand-in for Tensura's DivineElfRace, written from this project's callers.
package com.github.manasmods.tensura.race.elf;

public class DivineElfRace extends ElfRace {
    @Override
    public double getBaseHealth() { return super.getBaseHealth() * 50; }

    @Override
    public boolean isDivine() { return true; }
}
