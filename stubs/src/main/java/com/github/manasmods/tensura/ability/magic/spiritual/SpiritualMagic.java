// Stand-in for Tensura's SpiritualMagic, written from this project's callers.
package com.github.manasmods.tensura.ability.magic.spiritual;

public class SpiritualMagic {
    public enum SpiritLevel { LESSER, MEDIUM, GREATER }
}
