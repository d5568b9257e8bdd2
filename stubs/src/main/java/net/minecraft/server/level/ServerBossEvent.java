// Stand-in for Minecraft 1.20.1 ServerBossEvent, not the real class: keeps the players the bar is shown to.
package net.minecraft.server.level;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBossEventPacket;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
    private final Set<ServerPlayer> players = new LinkedHashSet<>();

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { super(name, color, overlay); }

    public void m_6543_(ServerPlayer player) { if (players.add(player)) player.f_8906_.m_9829_(new ClientboundBossEventPacket(this)); } // addPlayer
    /**
     * Removal sends the player nothing in this stub, unlike Minecraft, which sends a packet that
     * takes the bar off that client.
     */
    public void m_6539_(ServerPlayer player) { players.remove(player); } // removePlayer
    public void m_7706_() { players.clear(); } // removeAllPlayers
    public Collection<ServerPlayer> getPlayers() { return Collections.unmodifiableSet(players); }
}
