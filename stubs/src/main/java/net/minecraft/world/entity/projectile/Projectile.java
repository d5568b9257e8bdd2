// Stand-in for Minecraft 1.20.1 Projectile, not the real class.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    @Nullable private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    public void setOwner(@Nullable Entity owner) { this.owner = owner; }
    @Nullable public Entity m_19749_() { return owner; } // getOwner

    /** shoot: the direction, spread by the inaccuracy, at the given speed. */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 d = new Vec3(x, y, z).m_82541_();
        setDeltaMovement(d.add(f_19796_.nextGaussian() * 0.0075 * inaccuracy, f_19796_.nextGaussian() * 0.0075 * inaccuracy, f_19796_.nextGaussian() * 0.0075 * inaccuracy).m_82490_(velocity));
    }

    /**
     * Only living entities count and the owner never does; vanilla takes any pickable entity and
     * lets the owner be hit once the projectile has left it.
     */
    protected boolean canHitEntity(Entity e) { return e != owner && e instanceof LivingEntity && e.m_6084_() && !e.m_5833_(); }

    protected void m_6532_(HitResult result) { // onHit
        if (result instanceof EntityHitResult e) m_5790_(e);
        else if (result instanceof BlockHitResult b && b.m_6662_() == HitResult.Type.BLOCK) m_8060_(b);
    }

    protected void m_5790_(EntityHitResult result) {} // onHitEntity
    protected void m_8060_(BlockHitResult result) {} // onHitBlock

    @Override protected void m_8097_() {}
    @Override protected void m_7380_(CompoundTag tag) {}
    @Override protected void m_7378_(CompoundTag tag) {}
}
