// Stand-in for Minecraft 1.19.2's MobEffect (with Forge's curative items), written from this project's callers.
package net.minecraft.world.effect;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class MobEffect {
    private final Map<Attribute, AttributeModifier> modifiers = new LinkedHashMap<>();

    /**
     * Category and color are dropped; the game keeps both.
     */
    protected MobEffect(MobEffectCategory category, int color) {
    }

    public void m_6742_(LivingEntity entity, int amplifier) {
    }

    public boolean m_6584_(int duration, int amplifier) {
        // Always false here, so no effect ticks; the game returns true at set intervals for
        // effects such as regeneration and poison.
        return false;
    }

    public List<ItemStack> getCurativeItems() {
        List<ItemStack> items = new ArrayList<>();
        items.add(new ItemStack(Items.f_42455_));
        return items;
    }

    public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), toString(), amount, operation));
        return this;
    }

    public void m_6386_(LivingEntity entity, AttributeMap map, int amplifier) {
        modifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = map.m_22146_(attribute);
            if (instance != null) instance.m_22130_(modifier);
        });
    }

    public void m_6385_(LivingEntity entity, AttributeMap map, int amplifier) {
        modifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = map.m_22146_(attribute);
            if (instance != null) {
                instance.m_22130_(modifier);
                instance.m_22118_(new AttributeModifier(modifier.m_22209_(), modifier.getName(), modifier.m_22218_() * (amplifier + 1), modifier.m_22217_()));
            }
        });
    }
}
