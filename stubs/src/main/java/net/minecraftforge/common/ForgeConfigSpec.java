// Stand-in for Forge 47 ForgeConfigSpec, not the real class: night-config TOML files, values read live from the loaded file.
package net.minecraftforge.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private volatile CommentedFileConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    /** Host: fills in what the file lacks with the defaults and their comments, saves, and keeps the file's values. */
    public void load(Path file) {
        try {
            Files.createDirectories(file.toAbsolutePath().getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        CommentedFileConfig c = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build();
        if (Files.exists(file)) c.load();
        boolean changed = false;
        for (ConfigValue<?> v : values) {
            if (v.defaultValue.getClass().isInstance(c.get(v.path))) continue;
            c.set(v.path, v.defaultValue);
            c.setComment(v.path, v.comment);
            changed = true;
        }
        if (changed) c.save();
        config = c;
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder push(String name) { path.add(name); return this; }
        public Builder pop() { path.remove(path.size() - 1); return this; }
        /**
         * Takes one line of text, where Forge's builder accepts several strings.
         */
        public Builder comment(String comment) { this.comment = comment; return this; }

        /**
         * Only booleans can be defined here, while Forge's builder also defines ints, longs,
         * doubles, enums, lists and ranges.
         */
        public BooleanValue define(String name, boolean defaultValue) {
            List<String> p = new ArrayList<>(path);
            p.add(name);
            BooleanValue v = new BooleanValue(p, defaultValue, comment);
            comment = null;
            values.add(v);
            return v;
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(List.copyOf(values));
            values.forEach(v -> v.spec = spec);
            return spec;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final T defaultValue;
        private final String comment;
        private ForgeConfigSpec spec;

        ConfigValue(List<String> path, T defaultValue, String comment) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
        }

        /**
         * Reads the loaded file on every call, where Forge's value keeps a cached copy until the
         * config is reloaded or set.
         */
        @Override
        public T get() {
            CommentedFileConfig c = spec.config;
            if (c == null) throw new IllegalStateException("Cannot get config value before config is loaded.");
            return c.get(path);
        }

        public void set(T value) { spec.config.set(path, value); }
        public void save() { spec.config.save(); }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, Boolean defaultValue, String comment) { super(path, defaultValue, comment); }
    }
}
