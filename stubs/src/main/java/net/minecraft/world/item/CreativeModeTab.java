// Stand-in for Minecraft 1.19.2's CreativeModeTab, written from this project's callers.
package net.minecraft.world.item;

public class CreativeModeTab {
    public static final CreativeModeTab f_40753_ = new CreativeModeTab("misc");
    private final String label;

    public CreativeModeTab(String label) {
        this.label = label;
    }
}
