/*
 * Provides the particle factories for infection spores and blood-moon fog. Both factories are
 * subclasses of SpeckProvider and differ only in the five numbers they pass up: size, base
 * lifetime, lifetime spread, drift factor and gravity. On each spawn, SpeckProvider scales the
 * incoming velocity by the drift factor and draws a lifetime from the level's random. It then
 * hands everything to a new Speck, which writes the size, lifetime and gravity onto the particle
 * once, in its constructor.
 */
package cn.ixvemex.generated.mod5cfe4f15.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * 感染孢子与血月红雾的粒子工厂，由 {@link ModClientReg#particles} 按精灵组注册。
 */
public final class Particles {

  /**
   * Holder for the nested provider and particle types only; never instantiated.
   */
  private Particles() {}

  /** 感染孢子：小而短命、随来势缓缓漂移的斑点（约 1 到 1.5 秒，尺寸 0.05，轻微下坠）。 */
  public static final class SporeProvider extends SpeckProvider {
    public SporeProvider(SpriteSet sprites) {
      // The drift factor of 1 keeps the incoming velocity unchanged, and the spread of 10 gives
      // lifetimes starting at 20, which the client test expects to stay below 30.
      super(sprites, 0.05f, 20, 10, 1f, 0.02f);
    }
  }

  /** 血月红雾：更大、更慢（来势的三分之一）、更长寿（4 到 6 秒）的雾团，不受重力。 */
  public static final class FogProvider extends SpeckProvider {
    public FogProvider(SpriteSet sprites) {
      // A drift factor of 1/3 means a fog speck requested with dx 0.3 is handed dx 0.1. Gravity 0
      // keeps fog from sinking.
      super(sprites, 0.6f, 80, 40, 1f / 3, 0f);
    }
  }

  /** Makes specks of one size, with a lifetime of {@code life} plus up to {@code lifeSpread} ticks. */
  abstract static class SpeckProvider implements ParticleProvider<SimpleParticleType> {
    private final SpriteSet sprites;
    private final float size;
    private final int life;
    private final int lifeSpread;
    private final float drift;
    private final float gravity;

    SpeckProvider(SpriteSet sprites, float size, int life, int lifeSpread, float drift, float gravity) {
      this.sprites = sprites;
      this.size = size;
      this.life = life;
      this.lifeSpread = lifeSpread;
      this.drift = drift;
      this.gravity = gravity;
    }

    /**
     * Called once per requested particle; the particle type itself is not consulted, so every
     * spawn of a registered type looks the same apart from the random lifetime.
     */
    @Override
    public Particle m_6966_(
        SimpleParticleType type, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
      // The velocity is scaled here, before the particle exists. The lifetime is life plus a draw
      // from the level's shared random with lifeSpread as its argument, so particle lifetimes
      // depend on that random's state.
      return new Speck(level, x, y, z, dx * drift, dy * drift, dz * drift, sprites, size,
          life + level.f_46441_.m_188503_(lifeSpread), gravity);
    }
  }

  /** A single sprite quad picked once from the set, passing through blocks. */
  static final class Speck extends TextureSheetParticle {
    Speck(ClientLevel level, double x, double y, double z, double dx, double dy, double dz,
        SpriteSet sprites, float size, int lifetime, float gravity) {
      super(level, x, y, z, dx, dy, dz);
      this.f_107663_ = size;
      this.f_107225_ = lifetime;
      this.f_107226_ = gravity;
      this.f_107219_ = false;
      this.m_108335_(sprites);
    }

    @Override
    public ParticleRenderType m_7556_() {
      return ParticleRenderType.f_107431_;
    }
  }
}
