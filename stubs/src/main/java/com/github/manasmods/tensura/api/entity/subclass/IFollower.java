// Stand-in for Tensura's IFollower, written from this project's callers.
package com.github.manasmods.tensura.api.entity.subclass;

public interface IFollower {
    boolean shouldFollow();
}
