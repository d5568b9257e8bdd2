// Stand-in for Minecraft 1.20.1 SingleQuadParticle, not the real class.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class SingleQuadParticle extends Particle {
    protected float f_107663_; // quadSize

    protected SingleQuadParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd);
        // Uses the level's random, not the particle's own as Minecraft does.
        f_107663_ = 0.1F * (level.f_46441_.m_188501_() * 0.5F + 0.5F) * 2.0F;
    }

    public float getQuadSize() { return f_107663_; }
}
