// Stand-in for Minecraft 1.20.1 Entity, not the real class: position, box, plain gravity and ground, fire, air, synced data and saving.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    protected final RandomSource f_19796_ = RandomSource.create(); // random
    public int f_19797_; // tickCount
    public int f_19802_; // invulnerableTime
    protected final SynchedEntityData f_19804_; // entityData
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean onGround;
    private int remainingFireTicks;
    private int airSupply = 300;
    protected float fallDistance;
    private RemovalReason removalReason;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19804_ = new SynchedEntityData(this);
        m_8097_();
    }

    protected abstract void m_8097_(); // defineSynchedData
    protected abstract void m_7378_(CompoundTag tag); // readAdditionalSaveData
    protected abstract void m_7380_(CompoundTag tag); // addAdditionalSaveData

    public Level m_9236_() { return level; } // level
    public EntityType<?> m_6095_() { return type; } // getType
    public double m_20185_() { return x; } // getX
    public double m_20186_() { return y; } // getY
    public double m_20189_() { return z; } // getZ
    public Vec3 m_20182_() { return new Vec3(m_20185_(), m_20186_(), m_20189_()); } // position
    public BlockPos m_20183_() { return BlockPos.m_274561_(m_20185_(), m_20186_(), m_20189_()); } // blockPosition
    public float getEyeHeight() { return type.getHeight() * 0.85F; }
    public double m_20188_() { return m_20186_() + getEyeHeight(); } // getEyeY
    public Vec3 m_146892_() { return new Vec3(m_20185_(), m_20188_(), m_20189_()); } // getEyePosition
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    public float m_20206_() { return type.getHeight(); } // getBbHeight
    public float getBbWidth() { return type.getWidth(); }

    public AABB m_20191_() { // getBoundingBox
        double w = getBbWidth() / 2.0;
        return new AABB(m_20185_() - w, m_20186_(), m_20189_() - w, m_20185_() + w, m_20186_() + m_20206_(), m_20189_() + w);
    }

    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; } // setPos
    public void m_7678_(double x, double y, double z, float yRot, float xRot) { m_6034_(x, y, z); this.yRot = yRot; this.xRot = xRot; } // moveTo
    public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); } // teleportTo

    /** Turns to face a point, as a look control would. */
    public void lookAt(Vec3 target) {
        Vec3 d = target.m_82546_(m_146892_());
        yRot = (float) (Math.toDegrees(Math.atan2(d.f_82481_, d.f_82479_)) - 90.0);
        xRot = (float) -Math.toDegrees(Math.atan2(d.f_82480_, Math.sqrt(d.f_82479_ * d.f_82479_ + d.f_82481_ * d.f_82481_)));
    }

    public Vec3 m_20154_() { // getLookAngle
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Direction m_6350_() { return Direction.fromYRot(yRot); } // getDirection
    public Vec3 m_20184_() { return deltaMovement; } // getDeltaMovement
    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); } // setDeltaMovement
    public void setDeltaMovement(Vec3 v) { deltaMovement = v; }
    public boolean m_20096_() { return onGround; } // onGround

    public double m_20275_(double x, double y, double z) { return m_20182_().m_82557_(new Vec3(x, y, z)); } // distanceToSqr
    public double m_20280_(Entity e) { return m_20182_().m_82557_(e.m_20182_()); } // distanceToSqr

    /**
     * Tests only the block at the feet against plain water, unlike Minecraft, which tracks fluid
     * contact across the whole bounding box during its base tick.
     */
    public boolean m_20069_() { return level.m_8055_(m_20183_()).m_60713_(Blocks.WATER); } // isInWater
    /**
     * Always false here, unlike Minecraft, which reads fire immunity from the entity type.
     */
    public boolean m_5825_() { return false; } // fireImmune
    public boolean m_6060_() { return !m_5825_() && remainingFireTicks > 0; } // isOnFire
    public void setSecondsOnFire(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }
    public void m_20095_() { remainingFireTicks = 0; } // clearFire
    public int m_6062_() { return 300; } // getMaxAirSupply
    public void m_20301_(int air) { airSupply = air; } // setAirSupply
    public void m_183634_() { fallDistance = 0; } // resetFallDistance

    public boolean m_6469_(DamageSource source, float amount) { return false; } // hurt
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {} // setItemSlot
    /**
     * Does nothing here; Minecraft plays the sound through the level at the entity's position
     * unless the entity is silent.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {} // playSound
    public boolean m_5833_() { return false; } // isSpectator
    public void m_6457_(ServerPlayer player) {} // startSeenByPlayer
    public void m_6452_(ServerPlayer player) {} // stopSeenByPlayer

    public void m_142687_(RemovalReason reason) { if (removalReason == null) removalReason = reason; } // remove
    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); } // discard
    public boolean isRemoved() { return removalReason != null; }
    public boolean m_6084_() { return !isRemoved(); } // isAlive

    /**
     * Only counts ticks and burns down fire time, unlike Minecraft, whose base tick also deals
     * fire damage and handles fluids and falling out of the world.
     */
    public void m_8119_() { // tick
        f_19797_++;
        if (remainingFireTicks > 0) remainingFireTicks--;
    }

    private boolean solid(double px, double py, double pz) { return level.m_8055_(BlockPos.m_274561_(px, py, pz)).blocksMotion(); }

    /** Moves by the delta movement with gravity; solid blocks stop it, at the feet and one block up. */
    protected void travel(double gravity) {
        Vec3 v = deltaMovement;
        if (!onGround) v = v.add(0, -gravity, 0);
        double nx = x + v.f_82479_, nz = z + v.f_82481_, ny = y + v.f_82480_;
        if (solid(nx, y, nz) || solid(nx, y + 1, nz)) { nx = x; nz = z; }
        if (v.f_82480_ < 0 && solid(nx, ny, nz)) ny = Math.floor(ny) + 1;
        if (v.f_82480_ > 0 && solid(nx, ny + m_20206_(), nz)) ny = y;
        m_6034_(nx, ny, nz);
        onGround = solid(nx, ny - 0.01, nz);
        if (v.f_82480_ < 0) fallDistance -= (float) v.f_82480_;
        if (onGround) fallDistance = 0;
        double drag = onGround ? 0.6 : 0.91;
        deltaMovement = new Vec3(v.f_82479_ * drag, onGround && v.f_82480_ < 0 ? 0 : v.f_82480_ * 0.98, v.f_82481_ * drag);
    }

    /** saveWithoutId, with the type id added for loading. */
    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        tag.putString("id", String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(type)));
        // Writes X, Y, Z and Yaw as single values, unlike Minecraft, which stores Pos, Motion and
        // Rotation lists along with fire, air, fall distance and more.
        tag.putDouble("X", x);
        tag.putDouble("Y", y);
        tag.putDouble("Z", z);
        tag.m_128350_("Yaw", yRot);
        m_7380_(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        m_7678_(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"), tag.m_128457_("Yaw"), 0);
        m_7378_(tag);
    }

    public enum RemovalReason { KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION }
}
