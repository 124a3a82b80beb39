// Stand-in for Tensura's TensuraTags, written from this project's callers.
package com.github.manasmods.tensura.data;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class TensuraTags {
    private static <T> TagKey<T> tag(String registry, String id) {
        return TagKey.m_203882_(ResourceKey.createRegistryKey(new ResourceLocation(registry)), new ResourceLocation("tensura", id));
    }

    public static class Blocks {
        public static final TagKey<Block> SKILL_UNOBTAINABLE = tag("block", "skill_unobtainable");
    }

    public static class EntityTypes {
        public static final TagKey<EntityType<?>> NO_POSSESSION = tag("entity_type", "no_possession");
        public static final TagKey<EntityType<?>> SPIRITUAL_LIFE_FORM = tag("entity_type", "spiritual_life_form");
    }

    public static class Items {
        public static final TagKey<Item> FISHES = tag("item", "fishes");
        public static final TagKey<Item> COOKED_FISHES = tag("item", "cooked_fishes");

        static {
            // These two fish tags get their items from code in this stub, whereas in Minecraft a
            // tag's members come from data-pack tag files.
            FISHES.values.add(net.minecraft.world.item.Items.f_42526_);
            FISHES.values.add(net.minecraft.world.item.Items.f_42527_);
            COOKED_FISHES.values.add(net.minecraft.world.item.Items.f_42530_);
            COOKED_FISHES.values.add(net.minecraft.world.item.Items.f_42531_);
        }
    }
}
