// Stand-in for Minecraft 1.20.1 ZombieRenderer, not the real class: over the raw MobRenderer, with the Zombie and Mob forms the mod overrides.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Zombie;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ZombieRenderer extends MobRenderer {
    private static final ResourceLocation ZOMBIE_LOCATION = new ResourceLocation("textures/entity/zombie/zombie.png");

    public ZombieRenderer(EntityRendererProvider.Context context) { super(context); }

    public ResourceLocation m_5478_(Zombie entity) { return ZOMBIE_LOCATION; }
    @Override public ResourceLocation m_5478_(Entity entity) { return m_5478_((Zombie) entity); }
    protected void m_7546_(Zombie entity, PoseStack pose, float partialTick) {}
    @Override protected void m_7546_(LivingEntity entity, PoseStack pose, float partialTick) { m_7546_((Zombie) entity, pose, partialTick); }
    public void m_7392_(Mob entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) { super.m_7392_(entity, yaw, partialTick, pose, buffers, light); }
}
