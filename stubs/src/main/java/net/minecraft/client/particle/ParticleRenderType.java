// Stand-in for Minecraft 1.20.1 ParticleRenderType, not the real interface.
package net.minecraft.client.particle;

public final class ParticleRenderType {
    public static final ParticleRenderType f_107430_ = new ParticleRenderType(); // PARTICLE_SHEET_OPAQUE
    public static final ParticleRenderType f_107431_ = new ParticleRenderType(); // PARTICLE_SHEET_TRANSLUCENT

    private ParticleRenderType() {}
}
