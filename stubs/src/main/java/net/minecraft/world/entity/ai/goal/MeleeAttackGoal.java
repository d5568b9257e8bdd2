// Stand-in for Minecraft 1.20.1 MeleeAttackGoal, not the real class: walks straight at the target and hits it in reach every 20 ticks.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class MeleeAttackGoal extends Goal {
    private final Mob mob;
    private final double speedModifier;
    private int ticksUntilNextAttack;

    /**
     * The third argument is ignored here. Vanilla uses it to decide whether to keep chasing a
     * target it cannot see, and it moves by pathfinding rather than in a straight line.
     */
    public MeleeAttackGoal(Mob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) { this.mob = mob; this.speedModifier = speedModifier; }

    @Override
    public boolean canUse() {
        if (ticksUntilNextAttack > 0) ticksUntilNextAttack--;
        LivingEntity target = mob.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public void tick() {
        LivingEntity target = mob.m_5448_();
        mob.lookAt(target.m_146892_());
        double reach = mob.getBbWidth() * 2.0 * mob.getBbWidth() * 2.0 + target.getBbWidth();
        Vec3 d = target.m_20182_().m_82546_(mob.m_20182_());
        if (mob.m_20280_(target) > reach) {
            Vec3 step = new Vec3(d.f_82479_, 0, d.f_82481_).m_82541_().m_82490_(mob.m_21133_(Attributes.f_22279_) * speedModifier);
            mob.m_20334_(step.f_82479_, mob.m_20184_().f_82480_, step.f_82481_);
        } else if (ticksUntilNextAttack <= 0) {
            ticksUntilNextAttack = 20;
            mob.m_6674_(InteractionHand.MAIN_HAND);
            mob.m_7327_(target);
        }
    }
}
