// Stand-in for Minecraft 1.19.2's BreedGoal, written from this project's callers.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Animal;

public class BreedGoal extends Goal {
    public BreedGoal(Animal animal, double speed) {
    }

    public BreedGoal(Animal animal, double speed, Class<? extends Animal> partnerClass) {
    }
}
