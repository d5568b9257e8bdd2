// Stand-in for Minecraft 1.20.1 ClientboundSetTitleTextPacket, not the real class.
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;

public record ClientboundSetTitleTextPacket(Component text) implements Packet<Void> {
    @Override public String toString() { return "title: " + text.getString(); }
}
