// Stand-in for Minecraft 1.20.1 EntityDataSerializer, not the real interface.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {}
