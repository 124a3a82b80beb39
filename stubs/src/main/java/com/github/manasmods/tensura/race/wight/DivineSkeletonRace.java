// Stand-in for Tensura's DivineSkeletonRace, written from this project's callers.
package com.github.manasmods.tensura.race.wight;

public class DivineSkeletonRace extends WightRace {
    @Override
    public double getBaseHealth() { return super.getBaseHealth() * 50; }

    @Override
    public boolean isDivine() { return true; }
}
