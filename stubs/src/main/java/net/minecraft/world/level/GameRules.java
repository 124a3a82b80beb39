// Stand-in for Minecraft 1.19.2's GameRules, written from this project's callers.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    private final Map<String, Boolean> rules = new HashMap<>();

    public boolean getBoolean(String key) {
        return rules.getOrDefault(key, true);
    }

    public void set(String key, boolean value) {
        rules.put(key, value);
    }
}
