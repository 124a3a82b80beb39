// Stand-in for Tensura's JumpPowerHelper, written from this project's callers.
package com.github.manasmods.tensura.util;

public class JumpPowerHelper {
    public static double defaultPlayer() {
        return 0.42;
    }
}
