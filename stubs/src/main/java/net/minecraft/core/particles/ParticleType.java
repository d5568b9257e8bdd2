// Stand-in for Minecraft 1.20.1 ParticleType, not the real class.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
    protected ParticleType(boolean overrideLimiter) {}
}
