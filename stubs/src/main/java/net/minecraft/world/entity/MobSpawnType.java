// Stand-in for Minecraft 1.20.1 MobSpawnType, not the real enum.
package net.minecraft.world.entity;

/**
 * This stub lacks many real spawn types, such as breeding and structure.
 */
public enum MobSpawnType { NATURAL, SPAWNER, SPAWN_EGG, COMMAND, EVENT, REINFORCEMENT }
