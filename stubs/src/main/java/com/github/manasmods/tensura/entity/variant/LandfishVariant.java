// Stand-in for Tensura's LandfishVariant, written from this project's callers.
package com.github.manasmods.tensura.entity.variant;

public enum LandfishVariant {
    COD, SALMON, TROPICAL, CATFISH, TUNA, PUFFER, GUARDIAN, ELDER_GUARDIAN;

    public int getId() {
        return ordinal();
    }

    public static LandfishVariant byId(int id) {
        return values()[id >= 0 && id < values().length ? id : 0];
    }
}
