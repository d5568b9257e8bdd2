// Stand-in for Minecraft 1.20.1 EntityRenderer, not the real class: a draw is recorded with its texture and the scale of the pose.
package net.minecraft.client.renderer.entity;

import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    public record Drawn(Entity entity, ResourceLocation texture, float scale) {}

    protected EntityRenderer(EntityRendererProvider.Context context) {}

    public abstract ResourceLocation m_5478_(T entity); // getTextureLocation

    public void m_7392_(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) { // render
        Minecraft.m_91087_().drawnEntities().add(new Drawn(entity, m_5478_(entity), pose.m_85850_().m_252922_().getScale(new Vector3f()).x));
    }
}
