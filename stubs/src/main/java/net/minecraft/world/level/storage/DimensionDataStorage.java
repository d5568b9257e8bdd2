// Stand-in for Minecraft 1.20.1 DimensionDataStorage, not the real class: one SavedData per name, saved as data/<name>.dat.
package net.minecraft.world.level.storage;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Path folder;
    private final Map<String, SavedData> cache = new HashMap<>();

    public DimensionDataStorage(Path folder) { this.folder = folder; }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) { // computeIfAbsent
        SavedData data = cache.get(name);
        if (data == null) {
            Path file = folder.resolve(name + ".dat");
            data = Files.exists(file) ? load.apply(CompoundTag.read(file)) : create.get();
            cache.put(name, data);
        }
        return (T) data;
    }

    public void set(String name, SavedData data) { cache.put(name, data); }

    public void save() {
        cache.forEach((name, data) -> {
            if (!data.isDirty()) return;
            // Vanilla wraps this tag under a data key with a data version before writing; here the
            // save tag is the whole file.
            data.m_7176_(new CompoundTag()).write(folder.resolve(name + ".dat"));
            data.setDirty(false);
        });
    }
}
