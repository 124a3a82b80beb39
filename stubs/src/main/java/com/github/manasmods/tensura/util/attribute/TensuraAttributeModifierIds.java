// Stand-in for Tensura's TensuraAttributeModifierIds, written from this project's callers.
package com.github.manasmods.tensura.util.attribute;

import java.util.UUID;

public class TensuraAttributeModifierIds {
    public static final UUID RACE_BASE_HEALTH_MODIFIER_ID = UUID.fromString("6ef3c9e4-1c55-4d0e-9a39-0c1b7a5f2a01");
    public static final UUID RACE_ATTACK_DAMAGE_MODIFIER_ID = UUID.fromString("6ef3c9e4-1c55-4d0e-9a39-0c1b7a5f2a02");
    public static final UUID RACE_KNOCKBACK_RESISTANCE_MODIFIER_ID = UUID.fromString("6ef3c9e4-1c55-4d0e-9a39-0c1b7a5f2a03");
    public static final UUID RACE_MOVEMENT_SPEED_MODIFIER_ID = UUID.fromString("6ef3c9e4-1c55-4d0e-9a39-0c1b7a5f2a04");
    public static final UUID RACE_JUMP_HEIGHT_MODIFIER_ID = UUID.fromString("6ef3c9e4-1c55-4d0e-9a39-0c1b7a5f2a05");
}
