// Stand-in for Minecraft 1.20.1 TextureSheetParticle, not the real class.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends SingleQuadParticle {
    protected TextureAtlasSprite f_108321_; // sprite

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) { super(level, x, y, z, xd, yd, zd); }

    /**
     * Picks by the level's random, not the particle's own.
     */
    public void m_108335_(SpriteSet sprites) { f_108321_ = sprites.get(level.f_46441_); } // pickSprite
}
