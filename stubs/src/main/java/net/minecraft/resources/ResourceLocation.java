// Stand-in for Minecraft 1.19.2's ResourceLocation, written from this project's callers.
package net.minecraft.resources;

public record ResourceLocation(String getNamespace, String getPath) {
    public ResourceLocation(String id) {
        this(id.indexOf(':') < 0 ? "minecraft" : id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1));
    }

    @Override
    public String toString() { return getNamespace + ":" + getPath; }
}
