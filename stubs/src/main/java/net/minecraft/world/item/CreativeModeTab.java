// Stand-in for Minecraft 1.19.2's CreativeModeTab, written from this project's callers.
package net.minecraft.world.item;

public class CreativeModeTab {
    public static final CreativeModeTab f_40753_ = new CreativeModeTab("misc");
    public CreativeModeTab(String label) {
    }
}
