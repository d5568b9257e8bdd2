// Stand-in for Minecraft 1.20.1 ClientboundSetTitlesAnimationPacket, not the real class.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ClientboundSetTitlesAnimationPacket(int fadeIn, int stay, int fadeOut) implements Packet<Void> {
    @Override public String toString() { return "title timing: " + fadeIn + "/" + stay + "/" + fadeOut; }
}
