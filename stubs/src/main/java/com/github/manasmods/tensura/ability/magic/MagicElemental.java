// Stand-in for Tensura's MagicElemental, written from this project's callers.
package com.github.manasmods.tensura.ability.magic;

public enum MagicElemental { LIGHT }
