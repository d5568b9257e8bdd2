// Stand-in for Minecraft 1.20.1 MobEffectInstance, not the real class.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private final int amplifier;

    public MobEffectInstance(MobEffect effect, int duration) { this(effect, duration, 0); }
    public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true); }

    /**
     * Ambient and visible are dropped here; Minecraft keeps both.
     */
    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public MobEffect m_19544_() { return effect; } // getEffect
    public int getDuration() { return duration; }
    public int getAmplifier() { return amplifier; }

    /** One tick less; false once it has run out. */
    public boolean tick() { return --duration > 0; }
}
