// Stand-in for Minecraft 1.20.1 ProjectileUtil, not the real class.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
    private ProjectileUtil() {}

    /** getEntityHitResult: the nearest entity in the box whose box (grown by 0.3) the segment crosses. */
    @Nullable
    public static EntityHitResult m_37304_(Level level, Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter) {
        EntityHitResult best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Entity e : level.m_6249_(shooter, box, filter)) {
            Optional<Vec3> at = e.m_20191_().m_82400_(0.3).clip(from, to);
            if (at.isPresent() && from.m_82557_(at.get()) < bestDistance) {
                bestDistance = from.m_82557_(at.get());
                best = new EntityHitResult(e, at.get());
            }
        }
        return best;
    }
}
