// Stand-in for Tensura's ISemiAquatic, written from this project's callers.
package com.github.manasmods.tensura.api.entity.subclass;

public interface ISemiAquatic {
    boolean shouldEnterWater();

    boolean shouldLeaveWater();

    boolean shouldStopMoving();

    int getWaterSearchRange();
}
