// Stand-in for Tensura's IRanking, written from this project's callers.
package com.github.manasmods.tensura.api.entity.subclass;

public interface IRanking {
    default int getMaxEvolutionState() {
        return 1;
    }
}
