// Stand-in for Forge's ForgeConfigSpec, written from this project's callers.
package net.minecraftforge.common;

import java.util.function.Function;
import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
    public static class Builder {
        public Builder push(String name) {
            return this;
        }

        public Builder pop() {
            return this;
        }

        public Builder comment(String... comment) {
            return this;
        }

        /**
         * Name, min and max are ignored and no file is read, so get returns the default or the
         * last set value, where Forge reads the loaded config.
         */
        public IntValue defineInRange(String name, int value, int min, int max) {
            return new IntValue(value);
        }

        public DoubleValue defineInRange(String name, double value, double min, double max) {
            return new DoubleValue(value);
        }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            T config = consumer.apply(this);
            return Pair.of(config, build());
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec();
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
