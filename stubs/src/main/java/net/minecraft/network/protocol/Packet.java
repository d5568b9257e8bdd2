// Stand-in for Minecraft 1.20.1 Packet, not the real interface: packets stay in the process, printed by toString.
package net.minecraft.network.protocol;

public interface Packet<T> {}
