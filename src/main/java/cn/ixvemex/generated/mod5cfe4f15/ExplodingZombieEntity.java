/*
 * Mutant zombie that explodes once on the server when a live target comes within 3.5 blocks, and
 * is removed on the same tick. At spawn it holds the same item in both hands.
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

public class ExplodingZombieEntity extends MutantZombieEntity {
    /**
     * Guards against a second explosion on any later tick of this entity.
     */
    private boolean exploded;

    public ExplodingZombieEntity(EntityType<? extends Zombie> type, Level level) {
        super(type, level);
        this.m_21553_(false);
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
        data = super.m_6518_(level, difficulty, reason, data, tag);
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_41996_));
        this.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_41996_));
        this.m_21409_(EquipmentSlot.MAINHAND, 0.0F);
        this.m_21409_(EquipmentSlot.OFFHAND, 0.0F);
        return data;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_ || this.exploded) return;
        LivingEntity target = this.m_5448_();
        // 12.25 is 3.5 squared, which is the trigger radius.
        if (target != null && target.m_6084_() && this.m_20280_(target) <= 12.25D) {
            this.exploded = true;
            // 爆炸不引火
            this.m_9236_().m_255391_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 2.5F, false, Level.ExplosionInteraction.MOB);
            // Removed right after exploding, so the body never lingers.
            this.m_146870_();
        }
    }
}
