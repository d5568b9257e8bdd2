// Stand-in for Minecraft 1.20.1 MultiBufferSource, not the real interface: nothing is drawn to buffers here.
package net.minecraft.client.renderer;

public interface MultiBufferSource {}
