/*
 * A MutantZombieEntity whose usesDailyGrowth returns false, so applyGrowth hands over to
 * applyFixedAttributes. That method pins three attributes and scales f_22281_ from
 * DayTier.damageForDay. The tick override reapplies it every 20 ticks while m_6084_() holds, which
 * lets damage follow day changes without touching stage or cachedHealth.
 */
package cn.ixvemex.generated.mod5cfe4f15;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

/** Zombie with fixed health, armor and speed instead of daily growth; its damage still follows the day. */
public class ObsidianZombieEntity extends MutantZombieEntity {
    public ObsidianZombieEntity(EntityType<? extends Zombie> type, Level level) {
        super(type, level);
        m_21553_(false);
    }

    public static AttributeSupplier.Builder m_34328_() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 60)
                .m_22268_(Attributes.f_22279_, 0.23)
                .m_22268_(Attributes.f_22281_, 5)
                .m_22268_(Attributes.f_22284_, 20)
                .m_22268_(Attributes.f_22277_, 40)
                .m_22268_(Attributes.f_22287_, 0);
    }

    @Override protected boolean usesDailyGrowth() { return false; }

    @Override
    protected void applyFixedAttributes() {
        m_21051_(Attributes.f_22276_).m_22100_(60.0);
        // Scaled by 2.5: a day whose damageForDay is 4 gives 10.
        m_21051_(Attributes.f_22281_).m_22100_(2.5 * DayTier.damageForDay(currentDayForAttributes()));
        m_21051_(Attributes.f_22284_).m_22100_(20.0);
        m_21051_(Attributes.f_22279_).m_22100_(0.23);
        // Health is clamped back to 60 when above it, or reset to 60 when at or below zero. The
        // m_6084_() guard in the tick keeps the second case from firing on a dead mob.
        if (m_21223_() <= 0 || m_21223_() > 60) m_21153_(60.0f);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Reapplied once every 20 ticks so damage follows day changes; not once dead, which would revive it.
        if (!m_9236_().f_46443_ && f_19797_ % 20 == 0 && m_6084_()) applyFixedAttributes();
    }

    private long currentDayForAttributes() {
        // Same day source as the parent's currentDay, repeated here because that method is
        // private.
        return m_9236_() instanceof ServerLevel server ? ParasiticOutbreakSystem.of(server).day() : m_9236_().m_46468_() / 24000L;
    }

    @Override public boolean m_5825_() { return true; }
}
