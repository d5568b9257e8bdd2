// Stand-in for Minecraft 1.20.1 Font, not the real class: six pixels a character.
package net.minecraft.client.gui;

public class Font {
    /**
     * Every character is six wide here; the real Font measures each glyph.
     */
    public int m_92895_(String text) { return text.length() * 6; } // width
}
