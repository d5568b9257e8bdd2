package cn.ixvemex.generated.mod5cfe4f15;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** The host's part for the tests: the mod loaded once as on a client, and a fresh flat world for each test. */
final class Host {
    static final Path ROOT;
    static final Minecraft CLIENT;
    private static MinecraftServer running;

    static {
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

    /** Stops the running server, if any, and starts one on the folder. */
    static MinecraftServer server(Path folder) {
        if (running != null) running.stop();
        return running = new MinecraftServer(folder);
    }

    static MinecraftServer server() { return server(newFolder()); }

    /** A new world whose saved outbreak stands at the day, at the given time of that day. */
    static MinecraftServer atDay(long day, long timeOfDay) {
        MinecraftServer server = server();
        CompoundTag saved = new CompoundTag();
        saved.m_128356_("Day", day);
        server.m_129783_().m_8895_().set("jbtd_outbreak", ParasiticOutbreakSystem.load(saved));
        server.m_129783_().setDayTime((day - 1) * 24000 + timeOfDay);
        return server;
    }

    static ParasiticOutbreakSystem outbreak(MinecraftServer server) { return ParasiticOutbreakSystem.of(server.m_129783_()); }

    static ServerLevel level(MinecraftServer server) { return server.m_129783_(); }
}
