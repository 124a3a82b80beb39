// Stand-in for Tensura's ITensuraEPCapability, written from this project's callers.
package com.github.manasmods.tensura.capability.ep;

import java.util.UUID;

public interface ITensuraEPCapability {
    double getEP();

    UUID getTemporaryOwner();

    void setTemporaryOwner(UUID owner);
}
