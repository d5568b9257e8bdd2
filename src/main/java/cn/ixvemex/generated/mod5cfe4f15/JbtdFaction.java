package cn.ixvemex.generated.mod5cfe4f15;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Projectile;

/**
 * Lightweight faction tag for friendly-fire checks. A projectile resolves to
 * its owner's faction.
 */
public interface JbtdFaction {

    String jbtdFaction();

    @Nullable
    static String factionOf(@Nullable Entity e) {
        // Projectiles are judged by their owner. A projectile with no owner resolves to null and
        // so has no faction.
        if (e instanceof Projectile p) e = p.m_19749_();
        return (e instanceof JbtdFaction f) ? f.jbtdFaction() : null;
    }

    /** True when two distinct entities belong to the same non-null faction. */
    static boolean sameFaction(@Nullable Entity a, @Nullable Entity b) {
        // An entity is never treated as its own ally. A null entity is never in a faction.
        if (a == null || b == null || a == b) return false;
        String fa = factionOf(a);
        // Entities with no faction never match each other, including when both are null.
        return fa != null && fa.equals(factionOf(b));
    }
}
