/*
 * Projectile thrown by EnderPowerZombieEntity. When it hits a block or entity on the server, it
 * moves its living thrower to a random open spot near a point fixed at throw time, then removes
 * itself. MISS results never reach the hit handlers.
 */
package cn.ixvemex.generated.mod5cfe4f15;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class EnderPowerPearlEntity extends ThrowableItemProjectile {
    private final double targetX;
    private final double targetY;
    private final double targetZ;

    /**
     * Type-factory constructor. The final target fields are zeroed, so a pearl built this way
     * teleports around the world origin.
     */
    public EnderPowerPearlEntity(EntityType<? extends EnderPowerPearlEntity> type, Level level) {
        super(type, level);
        this.targetX = 0.0D;
        this.targetY = 0.0D;
        this.targetZ = 0.0D;
    }

    public EnderPowerPearlEntity(LivingEntity owner, Level level, double targetX, double targetY, double targetZ) {
        super(ModEntities.ENDER_POWER_PEARL.get(), owner, level);
        this.targetX = targetX;
        this.targetY = targetY;
        this.targetZ = targetZ;
    }

    @Override
    protected Item m_7881_() { return Items.f_42584_; }

    @Override
    protected void m_5790_(EntityHitResult result) {
        this.teleportOwner();
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        this.teleportOwner();
    }

    @Override
    protected void m_6532_(HitResult result) {
        if (result.m_6662_() != HitResult.Type.MISS) super.m_6532_(result);
    }

    private void teleportOwner() {
        // On the client the pearl returns here without being removed.
        if (this.m_9236_().f_46443_) return;
        // Any other owner, or a dead one, gets no teleport, but the pearl is still discarded.
        if (this.m_19749_() instanceof EnderPowerZombieEntity zombie && zombie.m_6084_()) {
            for (int attempt = 0; attempt < 16; attempt++) {
                double dx = this.f_19796_.m_188503_(11) - 5 + (this.f_19796_.m_188499_() ? 0.5D : 0.0D);
                double dz = this.f_19796_.m_188503_(11) - 5 + (this.f_19796_.m_188499_() ? 0.5D : 0.0D);
                // For example, dx 1 and dz 1.5 give 3.25, so that spot is rejected.
                if (dx * dx + dz * dz < 4.0D) continue; // 落点与目标水平距离至少 2 格
                BlockPos base = BlockPos.m_274561_(this.targetX + dx, this.targetY, this.targetZ + dz);
                BlockPos ground = this.m_9236_().m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, base);
                // Both the column-top position and the block above it must pass this check. After
                // 16 failed tries the zombie stays where it is.
                if (this.m_9236_().m_46859_(ground) && this.m_9236_().m_46859_(ground.m_7494_())) {
                    // The 0.5 offsets center the zombie in the block.
                    zombie.m_6021_(ground.m_123341_() + 0.5D, ground.m_123342_(), ground.m_123343_() + 0.5D);
                    if (this.m_9236_() instanceof ServerLevel server) {
                        server.m_8767_(ParticleTypes.f_123760_, zombie.m_20185_(), zombie.m_20186_() + 1.0D, zombie.m_20189_(), 24, 0.5D, 0.8D, 0.5D, 0.2D);
                    }
                    break;
                }
            }
        }
        // Reached after any outcome on the server, so each pearl acts only once.
        this.m_146870_();
    }
}
