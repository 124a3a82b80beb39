// Stand-in for Minecraft 1.19.2's HumanoidModel, written from this project's callers.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> {
    public HumanoidModel(ModelPart root) {
    }
}
