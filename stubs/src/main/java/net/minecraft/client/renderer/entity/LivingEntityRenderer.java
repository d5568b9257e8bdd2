// Stand-in for Minecraft 1.20.1 LivingEntityRenderer, not the real class.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity> extends EntityRenderer<T> {
    protected LivingEntityRenderer(EntityRendererProvider.Context context) { super(context); }

    protected void m_7546_(T entity, PoseStack pose, float partialTick) {} // scale

    @Override
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
        pose.m_85836_();
        // Only scale is applied; Minecraft also rotates and flips the pose first.
        m_7546_(entity, pose, partialTick);
        super.m_7392_(entity, yaw, partialTick, pose, buffers, light);
        pose.popPose();
    }
}
