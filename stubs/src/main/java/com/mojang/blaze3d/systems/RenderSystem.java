// Stand-in for Minecraft 1.20.1 RenderSystem, not the real class: keeps the fog settings a frame ends with.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    private static float fogStart;
    private static float fogEnd;
    private static final float[] fogColor = new float[4];

    private RenderSystem() {}

    /**
     * Minecraft asserts the render thread here; this stub accepts calls from any thread.
     */
    public static void setShaderFogStart(float start) { fogStart = start; }
    public static void setShaderFogEnd(float end) { fogEnd = end; }
    public static void setShaderFogColor(float r, float g, float b) { setShaderFogColor(r, g, b, 1.0F); }
    public static void setShaderFogColor(float r, float g, float b, float a) { fogColor[0] = r; fogColor[1] = g; fogColor[2] = b; fogColor[3] = a; }
    public static float getShaderFogStart() { return fogStart; }
    public static float getShaderFogEnd() { return fogEnd; }
    public static float[] getShaderFogColor() { return fogColor.clone(); }
}
