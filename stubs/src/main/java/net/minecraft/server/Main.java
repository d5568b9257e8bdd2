// Stand-in for Minecraft 1.20.1's dedicated server Main, not the real class: the start example (see README.md).
package net.minecraft.server;

import java.nio.file.Path;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** Loads the mod, starts a flat-world server in a folder (run/ unless --folder), logs one player in, ticks --days days of 24000 ticks and prints what that player was sent, in order. */
public final class Main {
    private Main() {}

    public static void main(String[] args) {
        long days = 1;
        Path folder = Path.of("run");
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--days")) days = Long.parseLong(args[i + 1]);
            else if (args[i].equals("--folder")) folder = Path.of(args[i + 1]);
            else throw new IllegalArgumentException("usage: --days N [--folder DIR]");
        }
        ModLoader.load(Dist.DEDICATED_SERVER);
        MinecraftServer server = new MinecraftServer(folder);
        ServerPlayer player = server.logIn("Player");
        server.tick(days * 24000L);
        server.stop();
        player.f_8906_.sent().forEach(System.out::println);
    }
}
