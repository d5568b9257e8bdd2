// Stand-in for Minecraft 1.20.1 MinecraftServer, not the real class: one flat overworld in a folder, players, ticks, save and stop.
package net.minecraft.server;

import java.nio.file.Path;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.core.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.config.ModConfig;

public class MinecraftServer {
    @Nullable private static MinecraftServer current;
    private final Path folder;
    private final ServerLevel overworld;
    private final PlayerList playerList = new PlayerList();

    /** Host: starts a server on the folder: its config is written or read, and a saved world is loaded. */
    public MinecraftServer(Path folder) {
        this.folder = folder;
        ModConfig.load(ModConfig.Type.SERVER, folder);
        this.overworld = new ServerLevel(this, folder);
        overworld.loadWorld(folder.resolve("level.dat"));
        current = this;
    }

    @Nullable public static MinecraftServer current() { return current; }

    public ServerLevel m_129783_() { return overworld; } // overworld
    public PlayerList m_6846_() { return playerList; } // getPlayerList
    public Path getFolder() { return folder; }

    /** Host: a player joins at the world's middle; on an integrated client the first one is the local player. */
    public ServerPlayer logIn(String name) {
        ServerPlayer player = new ServerPlayer(this, overworld, name);
        BlockPos spawn = overworld.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, BlockPos.ZERO);
        player.m_7678_(0.5, spawn.m_123342_(), 0.5, 0, 0);
        playerList.m_11314_().add(player);
        overworld.m_7967_(player);
        Minecraft mc = Minecraft.m_91087_();
        if (mc != null && mc.f_91074_ == null) mc.joinWorld(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public void logOut(ServerPlayer player) {
        playerList.m_11314_().remove(player);
        overworld.removePlayer(player);
        Minecraft mc = Minecraft.m_91087_();
        if (mc != null && mc.f_91074_ != null && mc.f_91074_.server() == player) mc.leaveWorld();
    }

    /** Host: one tick: ServerTickEvent START, the level, ServerTickEvent END, then the integrated client's tick. */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
        overworld.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
        Minecraft mc = Minecraft.m_91087_();
        if (mc != null) mc.tick();
    }

    public void tick(long ticks) { for (long i = 0; i < ticks; i++) tick(); }

    public void save() {
        overworld.saveWorld(folder.resolve("level.dat"));
        overworld.m_8895_().save();
    }

    /** Host: saves, logs everyone out and stops. */
    public void stop() {
        save();
        for (ServerPlayer p : playerList.m_11314_().toArray(new ServerPlayer[0])) logOut(p);
        if (current == this) current = null;
    }
}
