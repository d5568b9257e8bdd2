/*
 * Mutant zombie that, on the server, throws an EnderPowerPearlEntity at a visible live target
 * between 6 and 25 blocks away, then waits 100 ticks. The pearl performs the actual teleport.
 */
package cn.ixvemex.generated.mod5cfe4f15;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

public class EnderPowerZombieEntity extends MutantZombieEntity {
    private int pearlCooldown;

    public EnderPowerZombieEntity(EntityType<? extends Zombie> type, Level level) {
        super(type, level);
        this.m_21553_(false);
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
        data = super.m_6518_(level, difficulty, reason, data, tag);
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42584_));
        this.m_21409_(EquipmentSlot.MAINHAND, 0.0F);
        return data;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_) return;
        // The cooldown counts down before the checks run, so a throw can happen on the same tick
        // it reaches 0.
        if (this.pearlCooldown > 0) this.pearlCooldown--;
        LivingEntity target = this.m_5448_();
        if (target == null || !target.m_6084_() || this.pearlCooldown != 0) return;
        // 36 and 625 are 6 and 25 squared, so targets inside 6 blocks or at 25 blocks and beyond
        // are skipped.
        if (this.m_20280_(target) <= 36.0D || this.m_20280_(target) >= 625.0D || !this.m_142582_(target)) return;
        // The target's position is captured now, so the teleport lands near where the target
        // stood, not where it later moves.
        EnderPowerPearlEntity pearl = new EnderPowerPearlEntity(this, this.m_9236_(), target.m_20185_(), target.m_20186_(), target.m_20189_());
        pearl.m_6034_(this.m_20185_(), this.m_20188_() - 0.2D, this.m_20189_());
        Vec3 delta = target.m_146892_().m_82546_(pearl.m_20182_());
        // Aimed along the straight line from the pearl to the target's eyes, with no lead or arc
        // added.
        pearl.m_6686_(delta.f_82479_, delta.f_82480_, delta.f_82481_, 1.2F, 1.0F);
        this.m_9236_().m_7967_(pearl);
        this.pearlCooldown = 100;
    }
}
