// Stand-in for Minecraft 1.20.1 MobCategory, not the real enum.
package net.minecraft.world.entity;

/**
 * This stub has only three categories and no spawn caps, unlike the real enum.
 */
public enum MobCategory { MONSTER, CREATURE, MISC }
