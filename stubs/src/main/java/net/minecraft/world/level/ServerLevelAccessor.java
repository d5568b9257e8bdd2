// Stand-in for Minecraft 1.20.1 ServerLevelAccessor, not the real interface.
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelAccessor {}
