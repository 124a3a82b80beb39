// Stand-in for Forge's ForgeConfigSpec, written from this project's callers.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
    public final Map<String, ConfigValue<?>> values;

    private ForgeConfigSpec(Map<String, ConfigValue<?>> values) {
        this.values = values;
    }

    public static class Builder {
        private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();
        private final List<String> path = new ArrayList<>();

        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public Builder comment(String... comment) {
            return this;
        }

        public BooleanValue define(String name, boolean value) {
            return add(name, new BooleanValue(value));
        }

        public IntValue defineInRange(String name, int value, int min, int max) {
            return add(name, new IntValue(value));
        }

        public DoubleValue defineInRange(String name, double value, double min, double max) {
            return add(name, new DoubleValue(value));
        }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            T config = consumer.apply(this);
            return Pair.of(config, build());
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values);
        }

        private <V extends ConfigValue<?>> V add(String name, V value) {
            values.put(path.isEmpty() ? name : String.join(".", path) + "." + name, value);
            return value;
        }
    }

    public static class ConfigValue<T> {
        private T value;

        ConfigValue(T value) {
            this.value = value;
        }

        public T get() {
            return value;
        }

        public void set(T value) {
            this.value = value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(Boolean value) {
            super(value);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(Integer value) {
            super(value);
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(Double value) {
            super(value);
        }
    }
}
