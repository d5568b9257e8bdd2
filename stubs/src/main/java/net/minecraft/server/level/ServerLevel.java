// Stand-in for Minecraft 1.20.1 ServerLevel, not the real class: ticks time, entities and block entities, spawns vanilla zombies at night, saves to a folder.
package net.minecraft.server.level;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage;
    private final RandomSource spawnerRandom = RandomSource.create();

    public ServerLevel(MinecraftServer server, Path folder) {
        super(false, new Data());
        this.server = server;
        this.dataStorage = new DimensionDataStorage(folder.resolve("data"));
    }

    @Override public MinecraftServer m_7654_() { return server; } // getServer
    public DimensionDataStorage m_8895_() { return dataStorage; } // getDataStorage
    public Data data() { return data; }
    public void setDayTime(long time) { data.dayTime = time; }
    public void setRaining(boolean raining) { data.raining = raining; }

    public List<ServerPlayer> m_8795_(Predicate<? super ServerPlayer> filter) { // getPlayers
        List<ServerPlayer> players = new ArrayList<>();
        for (Entity e : data.entities) if (e instanceof ServerPlayer p && !p.isRemoved() && filter.test(p)) players.add(p);
        return players;
    }

    /** sendParticles: the integrated client adds them, spread by the offsets, as the particle packet makes it do. */
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc == null || mc.f_91073_ == null) return 0;
        RandomSource r = mc.f_91073_.f_46441_;
        // A count of zero adds nothing in this stub, unlike Minecraft, where it makes one particle
        // moving along the offsets scaled by speed.
        for (int i = 0; i < count; i++) mc.f_91073_.m_7106_(particle, x + r.nextGaussian() * dx, y + r.nextGaussian() * dy, z + r.nextGaussian() * dz,
                r.nextGaussian() * speed, r.nextGaussian() * speed, r.nextGaussian() * speed);
        // Returns the particle count in this stub, unlike Minecraft, which returns how many
        // players it sent the packet to.
        return count;
    }

    /** addFreshEntity: every player in the level starts seeing it, or, for a player, sees everything there. */
    @Override
    public boolean m_7967_(Entity entity) {
        if (!super.m_7967_(entity)) return false;
        for (Entity other : new ArrayList<>(data.entities)) {
            if (other == entity) continue;
            if (entity instanceof ServerPlayer p) other.m_6457_(p);
            else if (other instanceof ServerPlayer p) entity.m_6457_(p);
        }
        return true;
    }

    public void removePlayer(ServerPlayer player) {
        data.entities.remove(player);
        for (Entity e : data.entities) e.m_6452_(player);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        data.gameTime++;
        data.dayTime++;
        spawnZombiesAtNight();
        for (Entity e : new ArrayList<>(data.entities)) if (!e.isRemoved()) e.m_8119_();
        for (Map.Entry<BlockPos, BlockEntityTicker<?>> t : new ArrayList<>(data.tickers.entrySet())) {
            BlockEntity be = data.blockEntities.get(t.getKey());
            if (be != null) ((BlockEntityTicker) t.getValue()).tick(this, t.getKey(), m_8055_(t.getKey()), be);
        }
        for (Iterator<Entity> it = data.entities.iterator(); it.hasNext(); ) {
            Entity e = it.next();
            // Dead mobs are removed at the end of the same tick in this stub, unlike Minecraft,
            // which removes them after a twenty-tick death animation.
            if (e instanceof LivingEntity l && !(e instanceof Player) && l.isDeadOrDying()) e.m_142687_(Entity.RemovalReason.KILLED);
            if (!e.isRemoved()) continue;
            it.remove();
            for (ServerPlayer p : m_8795_(p -> true)) e.m_6452_(p);
        }
    }

    /** The natural spawner's part the mod meets: every 400 ticks of night, a vanilla zombie 24-40 blocks from each player. */
    private void spawnZombiesAtNight() {
        long t = data.dayTime % 24000;
        if (t < 13000 || t >= 23000 || data.gameTime % 400 != 0) return;
        for (ServerPlayer p : m_8795_(p -> true)) {
            double a = spawnerRandom.m_188500_() * Math.PI * 2, d = 24 + spawnerRandom.m_188500_() * 16;
            BlockPos pos = m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, BlockPos.m_274561_(p.m_20185_() + Math.cos(a) * d, p.m_20186_(), p.m_20189_() + Math.sin(a) * d));
            EntityType.ZOMBIE.m_262496_(this, pos, MobSpawnType.NATURAL);
        }
    }

    public void saveWorld(Path file) {
        CompoundTag root = new CompoundTag();
        root.m_128356_("GameTime", data.gameTime);
        root.m_128356_("DayTime", data.dayTime);
        root.m_128379_("Raining", data.raining);
        ListTag blocks = new ListTag(), blockEntities = new ListTag(), entities = new ListTag();
        data.blocks.forEach((pos, state) -> {
            CompoundTag t = at(pos);
            t.putString("Block", String.valueOf(ForgeRegistries.BLOCKS.getKey(state.m_60734_())));
            blocks.add(t);
        });
        data.blockEntities.forEach((pos, be) -> {
            CompoundTag t = at(pos);
            t.m_128365_("Data", be.saveWithoutMetadata());
            blockEntities.add(t);
        });
        for (Entity e : data.entities) if (!(e instanceof Player) && !e.isRemoved()) entities.add(e.save());
        root.m_128365_("Blocks", blocks);
        root.m_128365_("BlockEntities", blockEntities);
        root.m_128365_("Entities", entities);
        root.write(file);
    }

    public void loadWorld(Path file) {
        if (!Files.exists(file)) return;
        CompoundTag root = CompoundTag.read(file);
        data.gameTime = root.m_128454_("GameTime");
        data.dayTime = root.m_128454_("DayTime");
        data.raining = root.m_128471_("Raining");
        for (var t : root.m_128437_("Blocks", 10)) {
            Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(((CompoundTag) t).getString("Block")));
            // Only the block's id is saved, so each block comes back in its default state, unlike
            // Minecraft, which saves the full block state.
            if (block != null) setBlock(pos((CompoundTag) t), block.m_49966_(), 3);
        }
        for (var t : root.m_128437_("BlockEntities", 10)) {
            BlockEntity be = m_7702_(pos((CompoundTag) t));
            if (be != null) be.m_142466_(((CompoundTag) t).getCompound("Data"));
        }
        for (var t : root.m_128437_("Entities", 10)) {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(((CompoundTag) t).getString("id")));
            Entity e = type == null ? null : type.m_20615_(this);
            if (e == null) continue;
            e.load((CompoundTag) t);
            m_7967_(e);
        }
    }

    private static CompoundTag at(BlockPos pos) {
        CompoundTag t = new CompoundTag();
        t.m_128405_("X", pos.m_123341_());
        t.m_128405_("Y", pos.m_123342_());
        t.m_128405_("Z", pos.m_123343_());
        return t;
    }

    private static BlockPos pos(CompoundTag t) { return new BlockPos(t.m_128451_("X"), t.m_128451_("Y"), t.m_128451_("Z")); }
}
