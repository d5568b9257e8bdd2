// Stand-in for Minecraft 1.20.1 DifficultyInstance, not the real class: the stand-in has no difficulty.
package net.minecraft.world;

public class DifficultyInstance {}
