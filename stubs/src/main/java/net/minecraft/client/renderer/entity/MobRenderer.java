// Stand-in for Minecraft 1.20.1 MobRenderer, not the real class.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob> extends LivingEntityRenderer<T> {
    protected MobRenderer(EntityRendererProvider.Context context) { super(context); }
}
