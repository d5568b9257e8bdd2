/*
 * A mutant zombie that, on the server, spits a SlimeSpitEntity at its player target from mid
 * range, with a cooldown between shots.
 */
package cn.ixvemex.generated.mod5cfe4f15;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class VomiterZombieEntity extends MutantZombieEntity {
    /**
     * Ticks left before the next spit; counted down once per server tick.
     */
    private int spitCooldown;
    public VomiterZombieEntity(EntityType<? extends Zombie> type, Level level) { super(type, level); m_21553_(false); }
    @Override public void m_8119_() {
        super.m_8119_(); if (m_9236_().f_46443_) return; if (spitCooldown > 0) spitCooldown--;
        LivingEntity target = m_5448_();
        // Squared-distance bounds of 25 and 324 limit spitting to targets between 5 and 18 blocks
        // away, and the target must also pass the m_142582_ check.
        if (target instanceof Player && target.m_6084_() && spitCooldown == 0 && m_20280_(target) > 25 && m_20280_(target) < 324 && m_142582_(target)) {
            SlimeSpitEntity spit = new SlimeSpitEntity(this, m_9236_()); Vec3 from = m_146892_(), to = target.m_146892_();
            // The spit launches 0.15 below the source point toward the target's matching point, at
            // speed 1.15 with inaccuracy 2.0. The 70-tick cooldown allows one spit every 3.5
            // seconds.
            spit.m_6034_(from.f_82479_, from.f_82480_ - .15, from.f_82481_); Vec3 dir = to.m_82546_(from); spit.m_6686_(dir.f_82479_, dir.f_82480_, dir.f_82481_, 1.15F, 2.0F); m_9236_().m_7967_(spit); spitCooldown = 70;
        }
    }
}
