// Stand-in for Minecraft 1.20.1 ClientboundBossEventPacket, not the real class: shows a player the bar itself, which stays current.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.BossEvent;

public record ClientboundBossEventPacket(BossEvent event) implements Packet<Void> {
    @Override public String toString() { return "boss bar: " + event.getName().getString(); }
}
