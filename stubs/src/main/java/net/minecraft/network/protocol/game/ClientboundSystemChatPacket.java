// Stand-in for Minecraft 1.20.1 ClientboundSystemChatPacket, not the real class.
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;

public record ClientboundSystemChatPacket(Component content, boolean overlay) implements Packet<Void> {
    @Override public String toString() { return (overlay ? "action bar: " : "chat: ") + content.getString(); }
}
