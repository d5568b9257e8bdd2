// Stand-in for Minecraft 1.20.1 RandomSource, not the real interface: java.util.Random underneath, seedable by the host.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    boolean m_188499_(); // nextBoolean
    double m_188500_(); // nextDouble
    float m_188501_(); // nextFloat
    int m_188503_(int bound); // nextInt
    double nextGaussian();
    void setSeed(long seed);

    static RandomSource create() { return create(new Random().nextLong()); }

    static RandomSource create(long seed) {
        Random r = new Random(seed);
        return new RandomSource() {
            public boolean m_188499_() { return r.nextBoolean(); }
            public double m_188500_() { return r.nextDouble(); }
            public float m_188501_() { return r.nextFloat(); }
            public int m_188503_(int bound) { return r.nextInt(bound); }
            public double nextGaussian() { return r.nextGaussian(); }
            public void setSeed(long s) { r.setSeed(s); }
        };
    }
}
