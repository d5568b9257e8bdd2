/*
 * Keeps UV lamp positions in static memory, per level instance, so spawning code can ask whether a
 * lamp lies within a radius. Only positions passed to add since the process started are known.
 */
package cn.ixvemex.generated.mod5cfe4f15;

import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public final class UvLampRegistry {
    private static final Map<Level, Set<BlockPos>> LAMPS = Collections.synchronizedMap(new IdentityHashMap<>());
    private UvLampRegistry() {}
    /**
     * Client levels are ignored, and the stored value is pos.m_7949_().
     */
    public static void add(Level level, BlockPos pos) { if (!level.f_46443_) LAMPS.computeIfAbsent(level, l -> new HashSet<>()).add(pos.m_7949_()); }
    public static void remove(Level level, BlockPos pos) { Set<BlockPos> set = LAMPS.get(level); if (set != null) set.remove(pos); }
    /**
     * radius+1 serves as a coarse first filter. The exact test then allows a squared distance up
     * to r²+r, so for radius 6 a value of 42 passes and 43 does not.
     */
    public static boolean hasLampWithin(Level level, BlockPos center, int radius) { Set<BlockPos> set = LAMPS.get(level); if (set == null || set.isEmpty()) return false; int r2 = radius * radius; for (BlockPos pos : set) if (pos.m_123314_(center, radius + 1) && center.m_123331_(pos) <= r2 + radius) return true; return false; }
}
