// Stand-in for Minecraft 1.19.2's Items, written from this project's callers.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = Blocks.f_50016_.m_5456_();
    public static final Item f_42446_ = reg("bucket", false, 16);
    public static final Item f_42447_ = reg("water_bucket", false, 1);
    public static final Item f_42455_ = reg("milk_bucket", false, 1);
    public static final Item f_42526_ = reg("cod", true, 64);
    public static final Item f_42527_ = reg("salmon", true, 64);
    public static final Item f_42530_ = reg("cooked_cod", true, 64);
    public static final Item f_42531_ = reg("cooked_salmon", true, 64);

    /**
     * Plain items here; Minecraft uses bucket subclasses, food properties and bucket remainders.
     */
    private static Item reg(String name, boolean edible, int stackSize) {
        Item.Properties properties = new Item.Properties().m_41487_(stackSize);
        properties.edible = edible;
        Item item = new Item(properties);
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
        return item;
    }
}
