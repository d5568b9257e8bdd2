// Stand-in for Minecraft 1.20.1 BossEvent, not the real class.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    protected Component name;
    protected float progress = 1.0F;
    protected BossBarColor color;
    protected BossBarOverlay overlay;
    protected boolean darkenScreen;

    protected BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { this.name = name; this.color = color; this.overlay = overlay; }

    public void m_142711_(float progress) { this.progress = progress; } // setProgress
    public void m_6451_(BossBarColor color) { this.color = color; } // setColor
    public BossEvent m_7003_(boolean darken) { this.darkenScreen = darken; return this; } // setDarkenScreen

    public float getProgress() { return progress; }
    public BossBarColor getColor() { return color; }
    public Component getName() { return name; }

    public enum BossBarColor { PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE }
    public enum BossBarOverlay { PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20 }
}
