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

  private Particles() {}

  /** 感染孢子：小而短命、随来势缓缓漂移的斑点。 */
  public static final class SporeProvider implements ParticleProvider<SimpleParticleType> {
    private final SpriteSet sprites;

    public SporeProvider(SpriteSet sprites) {
      this.sprites = sprites;
    }

    @Override
    public Particle m_6966_(
        SimpleParticleType type, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
      // 约 1 到 1.5 秒，尺寸 0.05，轻微下坠。
      return new Speck(level, x, y, z, dx, dy, dz, sprites, 0.05f, 20 + level.f_46441_.m_188503_(10), 0.02f);
    }
  }

  /** 血月红雾：更大、更慢、更长寿的雾团，不受重力。 */
  public static final class FogProvider implements ParticleProvider<SimpleParticleType> {
    private final SpriteSet sprites;

    public FogProvider(SpriteSet sprites) {
      this.sprites = sprites;
    }

    @Override
    public Particle m_6966_(
        SimpleParticleType type, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
      // Speed is cut to a third so the fog creeps; it lives 4 to 6 seconds.
      return new Speck(level, x, y, z, dx / 3, dy / 3, dz / 3, sprites, 0.6f, 80 + level.f_46441_.m_188503_(40), 0f);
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
