// Stand-in for Minecraft 1.20.1 GuiGraphics, not the real class: records what was filled, written and drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public record Drawn(String kind, int x1, int y1, int x2, int y2, int color, String text) {}

    private final List<Drawn> drawn = new ArrayList<>();

    public List<Drawn> drawn() { return drawn; }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) { drawn.add(new Drawn("fill", x1, y1, x2, y2, color, "")); } // fill

    public int m_280488_(Font font, String text, int x, int y, int color) { // drawString
        drawn.add(new Drawn("text", x, y, x + font.m_92895_(text), y + 9, color, text));
        return x + font.m_92895_(text);
    }

    /**
     * u and v are ignored; Minecraft samples the texture region they give.
     */
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int w, int h) { drawn.add(new Drawn("blit", x, y, x + w, y + h, 0, texture.toString())); } // blit
}
