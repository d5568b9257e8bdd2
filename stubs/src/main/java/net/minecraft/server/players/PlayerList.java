// Stand-in for Minecraft 1.20.1 PlayerList, not the real class.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();

    public List<ServerPlayer> m_11314_() { return players; } // getPlayers

    public void m_240416_(Component message, boolean overlay) { // broadcastSystemMessage
        for (ServerPlayer p : players) p.f_8906_.m_9829_(new ClientboundSystemChatPacket(message, overlay));
    }
}
