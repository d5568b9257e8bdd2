// Stand-in for Minecraft 1.20.1 Zombie, not the real class: no sun burning or drowning here; a natural spawn may roll a baby.
package net.minecraft.world.entity.monster;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class Zombie extends Monster {
    private boolean baby;

    public Zombie(EntityType<? extends Zombie> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder m_34328_() { // createAttributes
        return Monster.m_33035_().m_22268_(Attributes.f_22277_, 35.0).m_22268_(Attributes.f_22279_, 0.23)
                .m_22268_(Attributes.f_22281_, 3.0).m_22268_(Attributes.f_22284_, 2.0).add(Attributes.f_22287_);
    }

    protected boolean m_5884_() { return true; } // isSunSensitive
    protected boolean m_7593_() { return true; } // convertsInWater
    @Override public void m_6863_(boolean baby) { this.baby = baby; } // setBaby
    public boolean isBaby() { return baby; }

    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        spawnData = super.m_6518_(level, difficulty, reason, spawnData, dataTag);
        // Vanilla's spawn setup also gives equipment, can make chicken jockeys and rolls
        // reinforcement and leader bonuses; here only this baby roll happens, for every spawn
        // reason.
        if (f_19796_.m_188501_() < 0.05F) m_6863_(true);
        return spawnData;
    }
}
