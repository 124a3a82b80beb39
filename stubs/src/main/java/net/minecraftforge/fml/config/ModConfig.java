// Stand-in for Forge's ModConfig, written from this project's callers.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type { COMMON }
}
