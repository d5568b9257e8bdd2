// Stand-in for Minecraft 1.20.1 ServerGamePacketListenerImpl, not the real class: keeps, in order, what its player was sent.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    public final ServerPlayer player;
    private final List<Packet<?>> sent = new ArrayList<>();

    public ServerGamePacketListenerImpl(ServerPlayer player) { this.player = player; }

    /**
     * Only records the packet here, unlike Minecraft, which sends it over the connection.
     */
    public void m_9829_(Packet<?> packet) { sent.add(packet); } // send

    public List<Packet<?>> sent() { return sent; }
}
