// Stand-in for Minecraft 1.20.1 SpriteSet, not the real interface.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

public interface SpriteSet {
    /**
     * Random choice only; the real set can also pick by age.
     */
    TextureAtlasSprite get(RandomSource random);
}
