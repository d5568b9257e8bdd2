// Stand-in for Minecraft 1.20.1 CompoundTag, not the real class: a map of plain values, saved with Java serialization.
package net.minecraft.nbt;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void m_128356_(String key, long v) { values.put(key, v); } // putLong
    public void m_128405_(String key, int v) { values.put(key, v); } // putInt
    public void m_128379_(String key, boolean v) { values.put(key, v); } // putBoolean
    public Tag m_128365_(String key, Tag v) { return values.put(key, v) instanceof Tag t ? t : null; } // put
    public void m_128350_(String key, float v) { values.put(key, v); } // putFloat
    public void putDouble(String key, double v) { values.put(key, v); }
    public void putString(String key, String v) { values.put(key, v); }

    public long m_128454_(String key) { return values.get(key) instanceof Number n ? n.longValue() : 0L; } // getLong
    /**
     * A stored boolean reads as 0 in this stub, unlike Minecraft, which saves booleans as bytes
     * and reads them as 0 or 1.
     */
    public int m_128451_(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; } // getInt
    /**
     * Only a stored true reads as true in this stub, unlike Minecraft, where any nonzero number
     * does.
     */
    public boolean m_128471_(String key) { return values.get(key) instanceof Boolean b && b; } // getBoolean
    /**
     * The element type argument is ignored in this stub, unlike Minecraft, which gives an empty
     * list when a non-empty list holds another tag type.
     */
    public ListTag m_128437_(String key, int type) { return values.get(key) instanceof ListTag l ? l : new ListTag(); } // getList
    public float m_128457_(String key) { return values.get(key) instanceof Number n ? n.floatValue() : 0f; } // getFloat
    public double getDouble(String key) { return values.get(key) instanceof Number n ? n.doubleValue() : 0d; }
    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
    public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    public boolean contains(String key) { return values.containsKey(key); }

    @Override public String toString() { return values.toString(); }

    /** Host: writes the tag to a file. */
    public void write(Path file) {
        try {
            Files.createDirectories(file.getParent());
            try (ObjectOutputStream out = new ObjectOutputStream(Files.newOutputStream(file))) { out.writeObject(this); }
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /** Host: reads a tag written by {@link #write}. */
    public static CompoundTag read(Path file) {
        try (ObjectInputStream in = new ObjectInputStream(Files.newInputStream(file))) {
            return (CompoundTag) in.readObject();
        } catch (IOException e) { throw new UncheckedIOException(e); } catch (ClassNotFoundException e) { throw new IllegalStateException(e); }
    }
}
