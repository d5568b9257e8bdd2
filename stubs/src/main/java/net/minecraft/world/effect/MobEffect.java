// Stand-in for Minecraft 1.20.1 MobEffect, not the real class: effects only mark their holder here.
package net.minecraft.world.effect;

public class MobEffect {
    private final MobEffectCategory category;

    protected MobEffect(MobEffectCategory category, int color) { this.category = category; }

    public MobEffectCategory m_19483_() { return category; } // getCategory
    /**
     * Always false here; Minecraft's answers true on some ticks for regeneration, poison, wither
     * and hunger.
     */
    public boolean m_6584_(int duration, int amplifier) { return false; } // isDurationEffectTick
}
