// Stand-in for Minecraft 1.20.1 Level, not the real class: a flat world (grass at y 63, dirt, stone, bedrock at -64) in a map of changed blocks.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.create(ResourceKey.createRegistryKey(new ResourceLocation("dimension")), new ResourceLocation("overworld")); // OVERWORLD
    public static final int SURFACE = 63;
    public final RandomSource f_46441_ = RandomSource.create(); // random
    public final boolean f_46443_; // isClientSide
    protected final Data data;
    private final DamageSources damageSources = new DamageSources();

    protected Level(boolean clientSide, Data data) { this.f_46443_ = clientSide; this.data = data; }

    /** What a server level and the client's view of it share. */
    public static class Data {
        public final Map<BlockPos, BlockState> blocks = new HashMap<>();
        public final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
        public final Map<BlockPos, BlockEntityTicker<?>> tickers = new LinkedHashMap<>();
        public final List<Entity> entities = new ArrayList<>();
        public long gameTime;
        public long dayTime;
        public boolean raining;
    }

    public long m_46467_() { return data.gameTime; } // getGameTime
    public long m_46468_() { return data.dayTime; } // getDayTime
    public boolean m_46471_() { return data.raining; } // isRaining
    public ResourceKey<Level> m_46472_() { return f_46428_; } // dimension
    public DamageSources m_269111_() { return damageSources; } // damageSources
    public RandomSource m_213780_() { return f_46441_; } // getRandom
    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(); } // getCurrentDifficultyAt
    @Nullable public MinecraftServer m_7654_() { return null; } // getServer

    @Override
    public BlockState m_8055_(BlockPos p) { // getBlockState
        BlockState s = data.blocks.get(p);
        if (s != null) return s;
        int y = p.m_123342_();
        Block b = y > SURFACE || y < -64 ? Blocks.AIR : y == SURFACE ? Blocks.f_50440_ : y == -64 ? Blocks.f_50752_ : y >= SURFACE - 3 ? Blocks.f_50493_ : Blocks.f_50069_;
        return b.m_49966_();
    }

    /** setBlock: the old block's onRemove runs, and a block with a block entity gets a new one and its ticker. */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        data.blocks.put(pos, state);
        // Flags are ignored: unlike vanilla, the new block's onPlace and neighbour updates never
        // run.
        old.m_60734_().m_6810_(old, this, pos, state, false);
        if (state.m_60734_() instanceof EntityBlock eb && !old.m_60713_(state.m_60734_())) {
            BlockEntity be = eb.m_142194_(pos, state);
            if (be != null) {
                be.setLevel(this);
                data.blockEntities.put(pos, be);
                BlockEntityTicker<?> ticker = eb.m_142354_(this, state, be.getType());
                if (ticker != null) data.tickers.put(pos, ticker);
            }
        }
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { return setBlock(pos, state, 3); } // setBlockAndUpdate

    public boolean m_46953_(BlockPos pos, boolean drop, @Nullable Entity breaker) { // destroyBlock
        // Nothing drops and no break effect plays, unlike vanilla; drop and breaker are ignored.
        return !m_8055_(pos).m_60795_() && setBlock(pos, Blocks.AIR.m_49966_(), 3);
    }

    @Nullable public BlockEntity m_7702_(BlockPos pos) { return data.blockEntities.get(pos); } // getBlockEntity

    public void removeBlockEntity(BlockPos pos) {
        data.blockEntities.remove(pos);
        data.tickers.remove(pos);
    }

    /** getHeightmapPos: the first air block above the highest block of the column (leaves skipped). */
    public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        for (int y = 319; y >= -64; y--) {
            BlockState s = m_8055_(new BlockPos(pos.m_123341_(), y, pos.m_123343_()));
            // Any non-air block counts for every heightmap type, whereas vanilla's motion-blocking
            // types skip blocks without collision and count fluids.
            if (!s.m_60795_() && !(s.m_60734_() instanceof LeavesBlock && type == Heightmap.Types.MOTION_BLOCKING_NO_LEAVES)) return new BlockPos(pos.m_123341_(), y + 1, pos.m_123343_());
        }
        return new BlockPos(pos.m_123341_(), -64, pos.m_123343_());
    }

    /** clip: steps along the segment and stops in the first block that blocks motion. */
    public BlockHitResult m_45547_(ClipContext c) {
        Vec3 from = c.getFrom(), d = c.getTo().m_82546_(from);
        int steps = Math.max(1, (int) Math.ceil(d.length() / 0.05));
        for (int i = 0; i <= steps; i++) {
            Vec3 p = from.m_82549_(d.m_82490_((double) i / steps));
            BlockPos bp = BlockPos.m_274561_(p.f_82479_, p.f_82480_, p.f_82481_);
            // The hit point is the first sample inside the block and the face is always UP;
            // vanilla traces exact shapes and reports the face entered.
            if (m_8055_(bp).blocksMotion()) return new BlockHitResult(p, Direction.UP, bp, false);
        }
        return BlockHitResult.miss(c.getTo(), Direction.UP, BlockPos.m_274561_(c.getTo().f_82479_, c.getTo().f_82480_, c.getTo().f_82481_));
    }

    public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> filter) { // getEntities
        return m_6443_(Entity.class, box, e -> e != except && filter.test(e));
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) { // getEntitiesOfClass
        List<T> found = new ArrayList<>();
        for (Entity e : data.entities) if (!e.isRemoved() && type.isInstance(e) && e.m_20191_().intersects(box) && filter.test(type.cast(e))) found.add(type.cast(e));
        return found;
    }

    public List<Entity> entities() { return data.entities; }

    public boolean m_7967_(Entity entity) { // addFreshEntity
        // Forge's EntityJoinLevelEvent is not posted, so nothing can cancel a spawn here.
        if (data.entities.contains(entity)) return false;
        data.entities.add(entity);
        return true;
    }

    /** explode: hurts living entities within twice the power, more near the centre; no blocks break here. */
    public Explosion m_255391_(@Nullable Entity source, double x, double y, double z, float power, boolean fire, ExplosionInteraction interaction) {
        double reach = power * 2.0;
        for (LivingEntity e : m_6443_(LivingEntity.class, new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach), e -> e != source)) {
            double d = Math.sqrt(e.m_20275_(x, y, z)) / reach;
            if (d > 1) continue;
            // Blocks give no cover and nothing is knocked back; vanilla scales impact by how much
            // of the entity the blast reaches and pushes entities away.
            double impact = 1 - d;
            e.m_6469_(damageSources.explosion(source), (float) ((impact * impact + impact) / 2 * 7 * reach + 1));
        }
        return new Explosion(source, new Vec3(x, y, z), power, fire);
    }

    /**
     * Sound and particle calls do nothing here.
     */
    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {} // playSound
    public void m_6269_(@Nullable Player player, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {} // playSound
    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {} // playSound
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delay) {} // playLocalSound
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {} // addParticle

    public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT }
}
