/*
 * Large mutant zombie with fixed 250 health and 0.30 knockback resistance, whose damage and speed
 * still follow DayTier's day curves. On the server it reapplies these values every 20 ticks, calls
 * up to three mutant reinforcements once it crosses a health threshold, and slams nearby non-kin
 * entities every 65 ticks when its target is close. The slam countdown is synced so clients can
 * read it through slamTicks().
 */
package cn.ixvemex.generated.mod5cfe4f15;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public class GiantZombieEntity extends MutantZombieEntity {
    /**
     * Byte counter set to 14 at each slam and lowered by one on each server tick until it reaches
     * 0.
     */
    private static final EntityDataAccessor<Byte> DATA_SLAM_TICKS =
            SynchedEntityData.m_135353_(GiantZombieEntity.class, EntityDataSerializers.f_135027_);
    public static final double GIANT_MAX_HEALTH = 250.0D;
    public static final double GIANT_KNOCKBACK_RESISTANCE = 0.30D;
    private int slamCooldown;
    /**
     * Saved to and loaded from NBT, so reinforcements come at most once per giant, even across
     * reloads.
     */
    private boolean reinforced;

    public GiantZombieEntity(EntityType<? extends Zombie> type, Level level) {
        super(type, level);
        this.m_21553_(false);
    }

    /**
     * Base attribute values. applyFixedAttributes later overwrites the first four set here.
     */
    public static AttributeSupplier.Builder m_34328_() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, GIANT_MAX_HEALTH)
                .m_22268_(Attributes.f_22279_, 0.23D)
                .m_22268_(Attributes.f_22281_, 3.0D)
                .m_22268_(Attributes.f_22278_, GIANT_KNOCKBACK_RESISTANCE)
                .m_22268_(Attributes.f_22277_, 40.0D)
                .m_22268_(Attributes.f_22287_, 0.0D);
    }

    @Override
    protected boolean usesDailyGrowth() { return false; }

    @Override
    protected void applyFixedAttributes() {
        // The day comes from the outbreak system on a server, otherwise world time divided by
        // 24000; a time of 480000 gives day 20.
        long day = this.m_9236_() instanceof ServerLevel server
                ? ParasiticOutbreakSystem.of(server).day()
                : this.m_9236_().m_46468_() / 24000L;
        this.m_21051_(Attributes.f_22276_).m_22100_(GIANT_MAX_HEALTH);
        this.m_21051_(Attributes.f_22278_).m_22100_(GIANT_KNOCKBACK_RESISTANCE);
        // For day 20 this is 2.75 damage and about 0.237 speed.
        this.m_21051_(Attributes.f_22281_).m_22100_(DayTier.damageForDay(day));
        this.m_21051_(Attributes.f_22279_).m_22100_(DayTier.speedForDay(day));
        // 仅在血量无效（≤0 或超过上限）时回满，正常血量不动
        if (this.m_21223_() <= 0.0F || this.m_21223_() > GIANT_MAX_HEALTH) {
            this.m_21153_((float) GIANT_MAX_HEALTH);
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_SLAM_TICKS, (byte) 0);
    }

    public int slamTicks() {
        return this.f_19804_.m_135370_(DATA_SLAM_TICKS).byteValue();
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("JbtdGiantReinforced", this.reinforced);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.reinforced = tag.m_128471_("JbtdGiantReinforced");
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_) return;
        if (this.f_19797_ % 20 == 0 && this.m_6084_()) this.applyFixedAttributes();
        // Fires only once, when the m_21223_ value falls to half of m_21233_ or less, because
        // spawnReinforcements sets reinforced first, even if no spawn spot is found.
        if (!this.reinforced && this.m_21223_() <= this.m_21233_() * 0.5F) this.spawnReinforcements();
        if (this.slamCooldown > 0) this.slamCooldown--;
        // Reads and then writes the synced byte, so 14 drops to 0 over 14 ticks.
        if (this.slamTicks() > 0) this.f_19804_.m_135381_(DATA_SLAM_TICKS, (byte) (this.slamTicks() - 1));
        LivingEntity target = this.m_5448_();
        // 20.25 is 4.5 squared. The slam needs a live target that close and an expired cooldown.
        if (target != null && target.m_6084_() && this.slamCooldown == 0 && this.m_20280_(target) <= 20.25D) {
            this.slam();
            this.slamCooldown = 65;
        }
    }

    private void slam() {
        this.f_19804_.m_135381_(DATA_SLAM_TICKS, (byte) 14);
        this.m_6674_(InteractionHand.MAIN_HAND);
        this.m_6674_(InteractionHand.OFF_HAND);
        // The area extends the giant's box by 3.5, 1.5 and 3.5.
        AABB area = this.m_20191_().m_82377_(3.5D, 1.5D, 3.5D);
        for (LivingEntity living : this.m_9236_().m_6443_(LivingEntity.class, area, entity -> entity != this && !this.isFactionKin(entity) && entity.m_6084_())) {
            double dx = living.m_20185_() - this.m_20185_();
            double dz = living.m_20189_() - this.m_20189_();
            // Flooring at 0.1 avoids dividing by zero when an entity stands straight above or
            // below the giant.
            double length = Math.max(0.1D, Math.sqrt(dx * dx + dz * dz));
            // Damage is 1.5 times attack, with a minimum of 2: attack 2.75 gives 4.125, and attack
            // 1 gives 2.
            living.m_6469_(this.m_9236_().m_269111_().m_269333_(this), Math.max(2.0F, this.getAttackStrength() * 1.5F));
            // The vector passed points from the entity toward the giant, normalized by length.
            living.m_147240_(1.10D, -dx / length, -dz / length);
        }
        if (this.m_9236_() instanceof ServerLevel server) {
            server.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, this.m_9236_().m_8055_(this.m_20183_())), this.m_20185_(), this.m_20186_() + 0.1D, this.m_20189_(), 20, 1.8D, 0.12D, 1.8D, 0.18D);
            server.m_8767_(ParticleTypes.f_123796_, this.m_20185_(), this.m_20186_() + 0.2D, this.m_20189_(), 16, 2.0D, 0.1D, 2.0D, 0.05D);
            for (int dx = -2; dx <= 2; dx++) {
                for (int dz = -2; dz <= 2; dz++) {
                    // Keeps 21 of the 25 cells; only the four corners, where the sum is 8, fall
                    // outside.
                    if (dx * dx + dz * dz <= 6) {
                        // Uses the layer just below the giant's feet, with one particle burst per
                        // cell.
                        BlockPos ground = this.m_20183_().m_7918_(dx, -1, dz);
                        if (!this.m_9236_().m_8055_(ground).m_60795_()) {
                            server.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, this.m_9236_().m_8055_(ground)), ground.m_123341_() + 0.5D, ground.m_123342_() + 1.0D, ground.m_123343_() + 0.5D, 4, 0.25D, 0.18D, 0.25D, 0.08D);
                        }
                    }
                }
            }
        }
    }

    private float getAttackStrength() {
        return (float) this.m_21133_(Attributes.f_22281_);
    }

    private void spawnReinforcements() {
        this.reinforced = true;
        if (!(this.m_9236_() instanceof ServerLevel server)) return;
        // Spawns are placed in the direction opposite this one.
        Direction behind = this.m_6350_().m_122424_();
        for (int i = 0; i < 3; i++) {
            int side = i - 1;
            // Each spot is 3 blocks plus a random extra behind the giant, shifted sideways by
            // side, which is -1, 0 or 1.
            BlockPos pos = this.m_20183_().m_5484_(behind, 3 + this.f_19796_.m_188503_(2)).m_5484_(behind.m_122427_(), side);
            pos = server.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, pos);
            // A spot whose column top or the block above it fails this check is skipped, so
            // between 0 and 3 mutants appear.
            if (server.m_46859_(pos) && server.m_46859_(pos.m_7494_())) {
                MutantZombieEntity zombie = ModEntities.MUTANT.get().m_20615_(server);
                if (zombie != null) {
                    zombie.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, 0.0F, 0.0F);
                    // Spawn setup runs with EVENT as the reason before the zombie is marked as a
                    // reinforcement and added to the level.
                    zombie.m_6518_(server, server.m_6436_(pos), MobSpawnType.EVENT, null, null);
                    zombie.markAsReinforcement();
                    server.m_7967_(zombie);
                }
            }
        }
    }
}
