/*
 * A thrown projectile that deals 2 damage to a living entity outside the JbtdFaction it hits. On
 * any entity or block hit it spawns a VomitedSlimeEntity at the impact point and removes itself.
 */
package cn.ixvemex.generated.mod5cfe4f15;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class SlimeSpitEntity extends ThrowableItemProjectile {
    public SlimeSpitEntity(EntityType<? extends SlimeSpitEntity> type, Level level) { super(type, level); }
    public SlimeSpitEntity(LivingEntity owner, Level level) { super(ModEntities.SLIME_SPIT.get(), owner, level); }
    /**
     * Supplies Items.f_42518_ as the item this projectile is shown as.
     */
    @Override protected Item m_7881_() { return Items.f_42518_; }
    @Override protected void m_5790_(EntityHitResult result) {
        // Damage is applied only on the server. The source names this projectile, and names its
        // owner only when the owner is living.
        if (!m_9236_().f_46443_ && result.m_82443_() instanceof LivingEntity target && !(result.m_82443_() instanceof JbtdFaction)) {
            target.m_6469_(m_9236_().m_269111_().m_269299_(this, m_19749_() instanceof LivingEntity l ? l : null), 2.0F);
        }
        // Spawning and removal happen even when no damage was dealt, such as when the spit strikes
        // a faction member.
        spawnSlime(result.m_82450_().f_82479_, result.m_82450_().f_82480_, result.m_82450_().f_82481_); m_146870_();
    }
    @Override protected void m_8060_(BlockHitResult result) { spawnSlime(result.m_82450_().f_82479_, result.m_82450_().f_82480_, result.m_82450_().f_82481_); m_146870_(); }
    /**
     * MISS results are dropped before the base handling, so neither hit method runs for them.
     */
    @Override protected void m_6532_(HitResult result) { if (result.m_6662_() == HitResult.Type.MISS) return; super.m_6532_(result); }
    private void spawnSlime(double x, double y, double z) {
        // Client copies do nothing here; the slime is created only on the server, with a random
        // yaw.
        if (m_9236_().f_46443_) return;
        VomitedSlimeEntity slime = ModEntities.VOMITED_SLIME.get().m_20615_(m_9236_());
        if (slime != null) { slime.m_7678_(x, y, z, f_19796_.m_188501_() * 360.0F, 0.0F); slime.m_21530_(); m_9236_().m_7967_(slime); }
    }
}
