// Stand-in for Minecraft 1.19.2's BreedGoal, written from this project's callers.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Animal;

public class BreedGoal extends Goal {
    public final Class<? extends Animal> partnerClass;

    public BreedGoal(Animal animal, double speed) {
        this(animal, speed, animal.getClass());
    }

    public BreedGoal(Animal animal, double speed, Class<? extends Animal> partnerClass) {
        this.partnerClass = partnerClass;
    }
}
