// Stand-in for Tensura's DivineFighterRace, written from this project's callers.
package com.github.manasmods.tensura.race.ogre;

public class DivineFighterRace extends OgreRace {
    @Override
    public double getBaseHealth() { return super.getBaseHealth() * 50; }

    @Override
    public boolean isDivine() { return true; }
}
