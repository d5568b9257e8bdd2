// Stand-in for Minecraft 1.20.1 ParticleOptions, not the real interface.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> getType();
}
