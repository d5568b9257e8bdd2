/*
 * A slime that carries the mutant zombie faction tag and will not target or attack any entity of
 * that faction. In every other case all three targeting checks defer to Slime.
 */
package cn.ixvemex.generated.mod5cfe4f15;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.level.Level;

public class VomitedSlimeEntity extends Slime implements JbtdFaction {
    public VomitedSlimeEntity(EntityType<? extends Slime> type, Level level) { super(type, level); m_7839_(1, true); }
    @Override public String jbtdFaction() { return MutantZombieEntity.FACTION_TAG; }
    /**
     * Setting a kin target is silently ignored and leaves the current target in place; null still
     * reaches the base method.
     */
    @Override public void m_6710_(@Nullable LivingEntity target) { if (target != null && isFactionKin(target)) return; super.m_6710_(target); }
    @Override public boolean m_6779_(@Nullable LivingEntity target) { return !isFactionKin(target) && super.m_6779_(target); }
    @Override public boolean m_7327_(Entity target) { if (isFactionKin(target)) return false; return super.m_7327_(target); }
    private boolean isFactionKin(Entity target) { return JbtdFaction.sameFaction(this, target); }
}
