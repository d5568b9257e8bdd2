/*
 * Keeps a zombie variant hidden most of the time using two synced byte counters that only the
 * server writes and clients read. A swing or a landed hit sets a short flash. A reveal window
 * starts once REVEAL_PERIOD hidden ticks have passed. Each server tick counts both counters down,
 * and advances revealCycle only while no reveal is running.
 */
package cn.ixvemex.generated.mod5cfe4f15;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

/**
 * Invisible Zombie: normally not drawn. Swinging or landing a hit starts a short
 * synced flash, and every REVEAL_PERIOD ticks it is revealed for REVEAL_TICKS
 * ticks together with a matching mob effect. The renderer reads both counters.
 */
public class InvisibleZombieEntity extends MutantZombieEntity {

    /**
     * Kept in synced entity data so the server's writes reach clients. As bytes they hold at most
     * 127, which is enough for REVEAL_TICKS of 60.
     */
    private static final EntityDataAccessor<Byte> DATA_FLASH = SynchedEntityData
            .m_135353_(InvisibleZombieEntity.class, EntityDataSerializers.f_135027_);
    private static final EntityDataAccessor<Byte> DATA_REVEAL = SynchedEntityData
            .m_135353_(InvisibleZombieEntity.class, EntityDataSerializers.f_135027_);

    public static final int REVEAL_PERIOD = 300; // ~15 s
    public static final int REVEAL_TICKS = 60;   // ~3 s
    /**
     * Hidden ticks counted since the last reveal ended. It stays still while a reveal runs, and it
     * is the only value here written to the save tag.
     */
    private int revealCycle;

    public InvisibleZombieEntity(EntityType<? extends Zombie> type, Level level) {
        super(type, level);
        this.m_21553_(false);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Both counters start at zero, so a newly created zombie begins hidden.
        this.f_19804_.m_135372_(DATA_FLASH, (byte) 0);
        this.f_19804_.m_135372_(DATA_REVEAL, (byte) 0);
    }

    public int flashTicks() { return this.f_19804_.m_135370_(DATA_FLASH); }
    public int revealTicks() { return this.f_19804_.m_135370_(DATA_REVEAL); }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("JbtdRevealCycle", this.revealCycle);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.revealCycle = tag.m_128451_("JbtdRevealCycle");
    }

    @Override
    public void m_6674_(InteractionHand hand) {
        super.m_6674_(hand);
        if (!this.m_9236_().f_46443_) {
            // A swing gives a 6-tick flash and a landed hit below gives 8. Each write replaces
            // whatever flash is left rather than adding to it.
            this.f_19804_.m_135381_(DATA_FLASH, (byte) 6);
        }
    }

    @Override
    public boolean m_7327_(Entity target) {
        boolean hit = super.m_7327_(target);
        if (hit && !this.m_9236_().f_46443_) {
            this.f_19804_.m_135381_(DATA_FLASH, (byte) 8);
        }
        return hit;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Counting only on the server keeps clients from running their own copy of the cycle.
        if (this.m_9236_().f_46443_) return;
        if (this.flashTicks() > 0) {
            this.f_19804_.m_135381_(DATA_FLASH, (byte) (this.flashTicks() - 1));
        }
        if (this.revealTicks() > 0) {
            int left = this.revealTicks() - 1;
            this.f_19804_.m_135381_(DATA_REVEAL, (byte) left);
            // At zero the reveal ends: the effect, granted for 10 ticks more than the window, is
            // removed right away and the hidden count restarts.
            if (left == 0) {
                this.m_21195_(MobEffects.f_19619_);
                this.revealCycle = 0;
            }
        } else {
            this.revealCycle++;
            // Example: after 300 hidden ticks the reveal is set to 60 and the effect to 70. Sixty
            // ticks later the counter reaches zero, so one full cycle takes about 360 ticks.
            if (this.revealCycle >= REVEAL_PERIOD) {
                this.revealCycle = 0;
                this.f_19804_.m_135381_(DATA_REVEAL, (byte) REVEAL_TICKS);
                this.m_7292_(new MobEffectInstance(MobEffects.f_19619_, REVEAL_TICKS + 10, 0, true, false));
            }
        }
    }
}
