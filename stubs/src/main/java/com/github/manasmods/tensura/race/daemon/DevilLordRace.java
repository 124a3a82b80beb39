// Stand-in for Tensura's DevilLordRace, written from this project's callers.
package com.github.manasmods.tensura.race.daemon;

public class DevilLordRace extends LesserDaemonRace {
    @Override
    public double getBaseHealth() { return super.getBaseHealth() * 50; }
}
