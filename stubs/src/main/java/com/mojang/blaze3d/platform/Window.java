// Stand-in for Minecraft 1.20.1 Window, not the real class: a 1280x720 window at GUI scale 3.
package com.mojang.blaze3d.platform;

public class Window {
    /**
     * Fixed here; the real Window derives this from size and scale.
     */
    public int m_85445_() { return 427; } // getGuiScaledWidth
    public int m_85446_() { return 240; } // getGuiScaledHeight
}
