// Stand-in for Minecraft 1.20.1 Mob, not the real class: goals and target, spawn setup, drop chances, persistence.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector(); // goalSelector
    protected final GoalSelector f_21346_ = new GoalSelector(); // targetSelector
    private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
    @Nullable private LivingEntity target;
    private boolean persistenceRequired;
    private boolean canPickUpLoot;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (!level.f_46443_) m_8099_();
    }

    protected void m_8099_() {} // registerGoals

    @Nullable public LivingEntity m_5448_() { return target; } // getTarget
    public void m_6710_(@Nullable LivingEntity target) { this.target = target; } // setTarget

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) { // finalizeSpawn
        // This stub fills default equipment here. Vanilla's Mob leaves that to subclasses and
        // instead adds a random follow-range bonus and rolls left-handedness.
        m_213945_(f_19796_, difficulty);
        return spawnData;
    }

    protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {} // populateDefaultEquipmentSlots
    public void m_21409_(EquipmentSlot slot, float chance) { dropChances.put(slot, chance); } // setDropChance
    public void m_21530_() { persistenceRequired = true; } // setPersistenceRequired
    public boolean isPersistenceRequired() { return persistenceRequired; }
    public void m_21553_(boolean canPickUpLoot) { this.canPickUpLoot = canPickUpLoot; } // setCanPickUpLoot
    public boolean canPickUpLoot() { return canPickUpLoot; }
    public boolean m_8023_() { return false; } // requiresCustomPersistence
    public boolean m_6785_(double distanceToClosestPlayer) { return true; } // removeWhenFarAway
    public void m_6863_(boolean baby) {} // setBaby
    @Nullable protected SoundEvent m_7515_() { return null; } // getAmbientSound

    /** doHurtTarget: the target takes the attack damage as a mob attack. */
    @Override
    public boolean m_7327_(Entity target) {
        return target.m_6469_(m_9236_().m_269111_().m_269333_(this), (float) m_21133_(Attributes.f_22281_));
    }

    @Override
    protected void dropEquipment() {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = getItemBySlot(slot);
            // Drops here need only the chance roll. Vanilla also requires a recent player hit
            // unless the chance exceeds 1, and it skips stacks with the curse of vanishing.
            if (!stack.m_41619_() && f_19796_.m_188501_() < dropChances.getOrDefault(slot, 0.085F)) Block.m_49840_(m_9236_(), m_20183_(), stack);
        }
    }

    @Override
    protected void aiStep() {
        if (!m_9236_().f_46443_) {
            f_21346_.tick();
            f_21345_.tick();
        }
        super.aiStep();
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("PersistenceRequired", persistenceRequired);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        persistenceRequired = tag.m_128471_("PersistenceRequired");
    }
}
