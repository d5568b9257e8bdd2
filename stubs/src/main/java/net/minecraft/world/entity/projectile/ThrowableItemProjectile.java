// Stand-in for Minecraft 1.20.1 ThrowableItemProjectile (with ThrowableProjectile's flight), not the real class.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableItemProjectile extends Projectile {
    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity owner, Level level) {
        this(type, level);
        m_6034_(owner.m_20185_(), owner.m_20188_() - 0.1, owner.m_20189_());
        setOwner(owner);
    }

    protected abstract Item m_7881_(); // getDefaultItem

    /**
     * Always a fresh stack of the default item; vanilla returns the stack set on the projectile,
     * if any.
     */
    public ItemStack getItem() { return new ItemStack(m_7881_()); }

    /** Flies along its delta movement and calls onHit with the first entity or block on the way. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 from = m_20182_(), to = from.m_82549_(m_20184_());
        HitResult hit = m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        Vec3 end = hit.m_6662_() == HitResult.Type.MISS ? to : hit.m_82450_();
        EntityHitResult entityHit = ProjectileUtil.m_37304_(m_9236_(), this, from, end, m_20191_().m_82369_(m_20184_()).m_82400_(1.0), this::canHitEntity);
        if (entityHit != null) hit = entityHit;
        if (hit.m_6662_() != HitResult.Type.MISS) m_6532_(hit);
        if (isRemoved()) return;
        m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
        // Drag stays 0.99 even in water, where vanilla uses 0.8.
        setDeltaMovement(m_20184_().m_82490_(0.99).add(0, -0.03, 0));
    }
}
