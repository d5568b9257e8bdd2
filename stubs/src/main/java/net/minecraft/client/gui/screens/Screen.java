// Stand-in for Minecraft 1.20.1 Screen, not the real class.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component title;
    protected int width;
    protected int height;

    protected Screen(Component title) { this.title = title; }

    /**
     * Stores size only; Minecraft also rebuilds widgets.
     */
    public void init(int width, int height) { this.width = width; this.height = height; }
    public abstract void render(GuiGraphics graphics);
}
