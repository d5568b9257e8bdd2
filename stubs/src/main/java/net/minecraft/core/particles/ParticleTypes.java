// Stand-in for Minecraft 1.20.1 ParticleTypes, not the real class: the vanilla particles the mod sends.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final SimpleParticleType f_123745_ = new SimpleParticleType(false); // SOUL_FIRE_FLAME
    public static final SimpleParticleType f_123748_ = new SimpleParticleType(false); // HAPPY_VILLAGER
    public static final SimpleParticleType f_123750_ = new SimpleParticleType(false); // HEART
    public static final SimpleParticleType f_123760_ = new SimpleParticleType(false); // PORTAL
    public static final SimpleParticleType f_123762_ = new SimpleParticleType(false); // SMOKE
    public static final SimpleParticleType f_123767_ = new SimpleParticleType(false); // TOTEM_OF_UNDYING
    public static final ParticleType<BlockParticleOption> f_123794_ = new ParticleType<>(false); // BLOCK
    public static final SimpleParticleType f_123796_ = new SimpleParticleType(false); // CLOUD
    public static final SimpleParticleType f_123797_ = new SimpleParticleType(false); // CRIT
    public static final SimpleParticleType f_123810_ = new SimpleParticleType(false); // END_ROD
    public static final SimpleParticleType f_175830_ = new SimpleParticleType(false); // ELECTRIC_SPARK

    private ParticleTypes() {}
}
