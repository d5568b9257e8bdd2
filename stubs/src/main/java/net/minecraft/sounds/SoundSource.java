// Stand-in for Minecraft 1.20.1 SoundSource, not the real enum.
package net.minecraft.sounds;

/**
 * Only five sources here; Minecraft also has music, records, weather, neutral and voice.
 */
public enum SoundSource { MASTER, HOSTILE, PLAYERS, BLOCKS, AMBIENT }
