package cn.ixvemex.generated.mod5cfe4f15;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.DoublePredicate;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** The host's part for the tests: the mod loaded once as on a client, and a fresh flat world for each test. */
final class Host {
    /**
     * ROOT holds the client's files and one subfolder per world.
     */
    static final Path ROOT;
    static final Minecraft CLIENT;
    private static MinecraftServer running;

    static {
        // The mod is loaded before the client starts on ROOT.
        ModLoader.load(Dist.CLIENT);
        try {
            ROOT = Files.createTempDirectory("jbtd");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        CLIENT = Minecraft.start(ROOT);
    }

    private Host() {}

    static Path newFolder() {
        try {
            return Files.createTempDirectory(ROOT, "world");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Stops the running server, if any, and starts one on the folder, its level's random seeded. */
    static MinecraftServer server(Path folder) {
        // Only one server runs at a time; starting another stops the last one.
        if (running != null) running.stop();
        running = new MinecraftServer(folder);
        // Seed 0 makes random rolls repeat from run to run; seedWhoseFirstFloat picks other
        // outcomes.
        level(running).f_46441_.setSeed(0);
        return running;
    }

    static MinecraftServer server() { return server(newFolder()); }

    /** Like atDay, with the mutant-spawning switch off, so only the mobs a test places are there. */
    static MinecraftServer calm(long day, long timeOfDay) {
        MinecraftServer server = atDay(day, timeOfDay);
        ModConfig.ENABLE_MUTANT_SPAWNING.set(false);
        return server;
    }

    /** A new world whose outbreak stands at the day, saved with the world, at the given time of that day. */
    static MinecraftServer atDay(long day, long timeOfDay) {
        MinecraftServer server = server();
        CompoundTag saved = new CompoundTag();
        saved.m_128356_("Day", day);
        ParasiticOutbreakSystem outbreak = ParasiticOutbreakSystem.load(saved);
        outbreak.m_77762_();
        server.m_129783_().m_8895_().set("jbtd_outbreak", outbreak);
        // Day 1 begins at time 0, so day 100 at 12999 gives 99 × 24000 + 12999 = 2388999.
        server.m_129783_().setDayTime((day - 1) * 24000 + timeOfDay);
        return server;
    }

    static ParasiticOutbreakSystem outbreak(MinecraftServer server) { return ParasiticOutbreakSystem.of(server.m_129783_()); }

    static ServerLevel level(MinecraftServer server) { return server.m_129783_(); }

    /** A seed whose first float passes the test, for the level's random to make a roll go one way. */
    static long seedWhoseFirstFloat(DoublePredicate wanted) {
        long seed = 0;
        while (!wanted.test(RandomSource.create(seed).m_188501_())) seed++;
        return seed;
    }

    static <T extends Entity> List<T> all(MinecraftServer server, Class<T> type) {
        // Looks only inside ±1000 blocks across and -100 to 400 high.
        return level(server).m_6443_(type, new AABB(-1000, -100, -1000, 1000, 400, 1000), Entity::m_6084_);
    }

    /** A mob of the type placed at (x, ground, z) the way a spawn egg does. */
    static <T extends Entity> T spawn(MinecraftServer server, EntityType<T> type, double x, double z) {
        T e = type.m_262496_(level(server), BlockPos.m_274561_(x, 64, z), MobSpawnType.SPAWN_EGG);
        // Moves the mob onto the exact coordinates instead of the block it was spawned at.
        e.m_6034_(x, 64, z);
        return e;
    }

    /** A survival player at (x, y, z) who can take a lot of hits. */
    static ServerPlayer tough(MinecraftServer server, double x, double y, double z) {
        ServerPlayer player = server.logIn("Alex");
        // Max health is raised before health, so the 1000 is not cut down to the old maximum.
        player.m_21051_(Attributes.f_22276_).m_22100_(1000);
        player.m_21153_(1000);
        player.m_6021_(x, y, z);
        return player;
    }

    /** What the player was sent, as the start example prints it. */
    static List<String> sent(ServerPlayer player) { return player.f_8906_.sent().stream().map(Object::toString).toList(); }
}
