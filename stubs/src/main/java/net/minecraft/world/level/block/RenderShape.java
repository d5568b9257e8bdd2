// Stand-in for Minecraft 1.20.1 RenderShape, not the real class.
package net.minecraft.world.level.block;

/**
 * Lacks ENTITYBLOCK_ANIMATED, which Minecraft has.
 */
public enum RenderShape { INVISIBLE, MODEL }
