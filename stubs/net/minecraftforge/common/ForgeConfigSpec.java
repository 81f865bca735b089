// Stand-in for Forge.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.*;
import java.util.function.*;

import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

public class ForgeConfigSpec {
    private final ConfigSpec spec = new ConfigSpec();
    private final Map<String, String> comments = new HashMap<>();
    private CommentedFileConfig config;

    public void load(Path file) {
        config = CommentedFileConfig.builder(file).sync().build();
        config.load();
        spec.correct(config);
        comments.forEach(config::setComment);
        config.save();
    }

    public class ConfigValue<T> {
        String path;

        public T get() {
            return config.get(path);
        }
    }

    public class BooleanValue extends ConfigValue<Boolean> {}

    public class IntValue extends ConfigValue<Integer> {}

    public static class Builder {
        private final ForgeConfigSpec built = new ForgeConfigSpec();
        private String section = "";
        private String comment;

        /**
         * Leaves a pending comment in place, whereas Forge attaches it to the section and clears
         * it.
         */
        public Builder push(String name) {
            section += name + ".";
            return this;
        }

        public Builder pop() {
            // With nothing pushed this does nothing, whereas Forge throws.
            section = section.replaceFirst("[^.]+\\.$", "");
            return this;
        }

        public Builder comment(String text) {
            comment = text;
            return this;
        }

        private <V extends ConfigValue<?>> V add(V value, String name, Consumer<String> define) {
            value.path = section + name;
            // The comment stays on every later value until it is replaced, whereas Forge clears it
            // after each define.
            built.comments.put(value.path, comment);
            define.accept(value.path);
            return value;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return add(built.new BooleanValue(), name, path -> built.spec.define(path, defaultValue));
        }

        public <T> ConfigValue<T> define(String name, T defaultValue) {
            return add(built.new ConfigValue<T>(), name, path -> built.spec.define(path, defaultValue));
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return add(built.new IntValue(), name, path -> built.spec.defineInRange(path, defaultValue, min, max));
        }

        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return add(built.new ConfigValue<List<? extends T>>(), name, path -> built.spec.defineList(path, defaultValue, elementValidator));
        }

        public ForgeConfigSpec build() {
            return built;
        }
    }
}
