// Stand-in for Minecraft 1.20.1 NearestAttackableTargetGoal, not the real class: every 10 ticks without a live target, takes the nearest fitting one in follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private final boolean mustSee;
    @Nullable private final Predicate<LivingEntity> selector;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, @Nullable Predicate<LivingEntity> selector) {
        this.mob = mob;
        this.targetType = targetType;
        this.mustSee = mustSee;
        this.selector = selector;
    }

    @Override
    public boolean canUse() {
        LivingEntity current = mob.m_5448_();
        // The search runs on every tenth tick here. Vanilla instead rolls a 1-in-10 random chance
        // on each tick.
        return (current == null || !current.m_6084_()) && mob.f_19797_ % 10 == 0;
    }

    @Override
    public void tick() {
        double range = mob.m_21133_(Attributes.f_22277_);
        mob.m_9236_().m_6443_(targetType, mob.m_20191_().m_82377_(range, 4.0, range), e -> e != mob && e.m_6084_()
                        && (selector == null || selector.test(e)) && mob.m_6779_(e) && (!mustSee || mob.m_142582_(e)))
                .stream().min(Comparator.comparingDouble(mob::m_20280_)).ifPresent(mob::m_6710_);
    }
}
