// Stand-in for Minecraft 1.20.1 ChatFormatting, not the real enum.
package net.minecraft;

/**
 * Only three colours here; the real enum has sixteen colours and the format codes.
 */
public enum ChatFormatting { RED, YELLOW, WHITE }
