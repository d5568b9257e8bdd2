package cn.ixvemex.generated.mod5cfe4f15;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ZombieRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Zombie;

/** Draws nothing unless flashing or revealed; while flashTicks>0 the texture is
 * white, during a reveal without a flash it is the normal zombie texture. */
public class InvisibleZombieRenderer extends ZombieRenderer {

    private static final ResourceLocation WHITE = ResourceLocation.fromNamespaceAndPath(
            "mod_5cfe4f15", "textures/entity/invisible_flash.png");
    private static final ResourceLocation TRUE_FORM = new ResourceLocation("textures/entity/zombie/zombie.png");

    public InvisibleZombieRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
    }

    /**
     * Every render overload routes here, so the visibility check is applied once. Entities that
     * are not InvisibleZombieEntity always render.
     */
    public void render(Zombie e, float f0, float f1, PoseStack ps, MultiBufferSource buf, int light) {
        // Neither flashing nor revealed → not visible at all.
        if (e instanceof InvisibleZombieEntity inv && inv.flashTicks() <= 0 && inv.revealTicks() <= 0) {
            return;
        }
        super.m_7392_(e, f0, f1, ps, buf, light);
    }

    @Override
    public ResourceLocation m_5478_(Zombie e) {
        // A flash takes priority over a reveal: while flashTicks > 0 the white texture is used
        // even during a reveal.
        if (e instanceof InvisibleZombieEntity inv && inv.flashTicks() <= 0 && inv.revealTicks() > 0) {
            return TRUE_FORM;
        }
        // Also the texture for any non-InvisibleZombieEntity zombie drawn by this renderer.
        return WHITE;
    }

    /**
     * This override funnels the game's render call into render(); calls typed with the wider
     * entity types reach it through the compiler's bridge methods.
     */
    @Override public void m_7392_(Zombie e, float f0, float f1, PoseStack ps, MultiBufferSource buf, int light) { render(e, f0, f1, ps, buf, light); }
}
