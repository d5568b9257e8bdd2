// Stand-in for Minecraft 1.20.1 InteractionHand, not the real enum.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
