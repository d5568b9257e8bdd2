// Stand-in for Minecraft 1.20.1 SlimeRenderer, not the real class.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Slime;

/**
 * No size-based scale override, unlike Minecraft.
 */
public class SlimeRenderer extends MobRenderer<Slime> {
    private static final ResourceLocation SLIME_LOCATION = new ResourceLocation("textures/entity/slime/slime.png");

    public SlimeRenderer(EntityRendererProvider.Context context) { super(context); }

    @Override public ResourceLocation m_5478_(Slime entity) { return SLIME_LOCATION; }
}
