// Stand-in for Minecraft 1.20.1 ClientboundCustomPayloadPacket, not the real class: carries a mod channel's decoded message.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;

public record ClientboundCustomPayloadPacket(ResourceLocation channel, Object message) implements Packet<Void> {
    @Override public String toString() { return channel + ": " + message; }
}
