// Stand-in for Minecraft 1.20.1 Registry, not the real interface: only a type for registry keys; ForgeRegistries holds the entries.
package net.minecraft.core;

public interface Registry<T> {}
