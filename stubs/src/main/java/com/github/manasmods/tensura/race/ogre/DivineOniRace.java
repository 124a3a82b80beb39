// Stand-in for Tensura's DivineOniRace, written from this project's callers.
package com.github.manasmods.tensura.race.ogre;

public class DivineOniRace extends OgreRace {
    @Override
    public double getBaseHealth() { return super.getBaseHealth() * 75; }

    @Override
    public boolean isDivine() { return true; }
}
