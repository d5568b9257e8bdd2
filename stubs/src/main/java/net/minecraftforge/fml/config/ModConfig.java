// Stand-in for Forge 47 ModConfig, not the real class: tracks the registered specs and loads them from a folder.
package net.minecraftforge.fml.config;

import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    private static final List<ModConfig> CONFIGS = new CopyOnWriteArrayList<>();
    private final Type type;
    private final ForgeConfigSpec spec;
    private final String fileName;

    public ModConfig(Type type, ForgeConfigSpec spec, String fileName) {
        this.type = type;
        this.spec = spec;
        this.fileName = fileName;
    }

    public static void track(ModConfig config) { CONFIGS.add(config); }

    /** Host: writes each config of this type with its defaults when absent, then reads it (server start, client start). */
    public static void load(Type type, Path folder) {
        for (ModConfig c : CONFIGS) if (c.type == type) c.spec.load(folder.resolve(c.fileName));
    }

    public Type getType() { return type; }

    public enum Type { COMMON, CLIENT, SERVER }
}
