/*
 * Mod-bus client registration for entity renderers, particle sprite providers, the DAY HUD overlay
 * and the fridge menu screen. Each nested renderer extends ZombieRenderer and fixes one texture.
 * The four renderers whose entity types ZombieVariantFaceMap binds (vomiter, ender power,
 * exploding, giant) ask it for their texture, so they draw the unified variant face and use their
 * own texture only as a fallback. The boss and giant renderers also scale the model uniformly.
 */
package cn.ixvemex.generated.mod5cfe4f15.client;

import cn.ixvemex.generated.mod5cfe4f15.InvisibleZombieRenderer;
import cn.ixvemex.generated.mod5cfe4f15.ModEntities;
import cn.ixvemex.generated.mod5cfe4f15.ModTypes;
import cn.ixvemex.generated.mod5cfe4f15.ZombieVariantFaceMap;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.SlimeRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.entity.ZombieRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "mod_5cfe4f15", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class ModClientReg {
  private ModClientReg() {}

  @SubscribeEvent
  public static void renderers(EntityRenderersEvent.RegisterRenderers event) {
    // Each call pairs a registered entity type with a renderer factory; the RegistryObjects are
    // resolved here, during renderer registration.
    event.registerEntityRenderer(ModEntities.MUTANT.get(), MutantRenderer::new);
    event.registerEntityRenderer(ModEntities.BOSS.get(), BossRenderer::new);
    event.registerEntityRenderer(ModEntities.VOMITER.get(), VomiterRenderer::new);
    event.registerEntityRenderer(ModEntities.OBSIDIAN.get(), ObsidianRenderer::new);
    event.registerEntityRenderer(ModEntities.INVISIBLE.get(), InvisibleZombieRenderer::new);

    event.registerEntityRenderer(ModEntities.ENDER_POWER.get(), EnderPowerRenderer::new);
    event.registerEntityRenderer(ModEntities.EXPLODING.get(), ExplodingRenderer::new);
    event.registerEntityRenderer(ModEntities.GIANT.get(), GiantRenderer::new);
    // The slime offspring reuses the vanilla slime renderer, and the two projectiles below render
    // as thrown items.
    event.registerEntityRenderer(ModEntities.VOMITED_SLIME.get(), SlimeRenderer::new);

    event.registerEntityRenderer(ModEntities.SLIME_SPIT.get(), ThrownItemRenderer::new);
    event.registerEntityRenderer(ModEntities.ENDER_POWER_PEARL.get(), ThrownItemRenderer::new);
  }

  @SubscribeEvent
  public static void particles(RegisterParticleProvidersEvent event) {
    event.registerSpriteSet(ModTypes.INFECTION_SPORE.get(), Particles.SporeProvider::new);
    event.registerSpriteSet(ModTypes.BLOOD_FOG.get(), Particles.FogProvider::new);
  }

  @SubscribeEvent
  public static void overlays(RegisterGuiOverlaysEvent event) {
    // Registered above all other layers under the id jbtd_day_hud, so the label draws on top of
    // the vanilla HUD.
    event.registerAboveAll("jbtd_day_hud", DayHudOverlay.INSTANCE);
  }

  @SubscribeEvent
  public static void setup(FMLClientSetupEvent event) {
    // enqueueWork defers binding the fridge menu type to FridgeScreen until after the parallel
    // setup stage, running it on the main thread.
    event.enqueueWork(() -> MenuScreens.m_96206_(ModTypes.FRIDGE_MENU.get(), (menu, inv, title) -> new FridgeScreen(menu, inv, title)));
  }

  /**
   * Mutant, boss and obsidian bypass the face map and always return their own texture.
   */
  public static final class MutantRenderer extends ZombieRenderer {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("mod_5cfe4f15", "textures/entity/mutant_zombie.png");
    public MutantRenderer(EntityRendererProvider.Context ctx) { super(ctx); }
    @Override public ResourceLocation m_5478_(Zombie entity) { return TEXTURE; }
  }

  public static final class BossRenderer extends ZombieRenderer {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("mod_5cfe4f15", "textures/entity/parasite_boss.png");
    public BossRenderer(EntityRendererProvider.Context ctx) { super(ctx); }
    @Override public ResourceLocation m_5478_(Zombie entity) { return TEXTURE; }
    /**
     * Helper called only by the m_7546_ override below; it multiplies the pose stack by 2.2 on
     * each axis.
     */
    protected void scale(Zombie entity, PoseStack poseStack, float partialTick) { poseStack.m_85841_(2.2f, 2.2f, 2.2f); }
    @Override protected void m_7546_(Zombie entity, PoseStack poseStack, float partialTick) { scale(entity, poseStack, partialTick); }
  }

  public static final class VomiterRenderer extends ZombieRenderer {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("mod_5cfe4f15", "textures/entity/vomiter_zombie.png");
    public VomiterRenderer(EntityRendererProvider.Context ctx) { super(ctx); }
    /**
     * Looks up the entity's own type, so a VOMITER entity gets variant_face/vomiter_zombie.png;
     * TEXTURE is returned only for a type missing from the map.
     */
    @Override public ResourceLocation m_5478_(Zombie entity) { return ZombieVariantFaceMap.textureFor(entity.m_6095_(), TEXTURE); }
  }

  public static final class ObsidianRenderer extends ZombieRenderer {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("mod_5cfe4f15", "textures/entity/obsidian_zombie.png");
    public ObsidianRenderer(EntityRendererProvider.Context ctx) { super(ctx); }
    @Override public ResourceLocation m_5478_(Zombie entity) { return TEXTURE; }
  }

  public static final class EnderPowerRenderer extends ZombieRenderer {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("mod_5cfe4f15", "textures/entity/ender_power_zombie.png");
    public EnderPowerRenderer(EntityRendererProvider.Context ctx) { super(ctx); }
    /**
     * Same rule as the vomiter: ENDER_POWER is bound, so the variant_face texture is returned
     * instead of TEXTURE.
     */
    @Override public ResourceLocation m_5478_(Zombie entity) { return ZombieVariantFaceMap.textureFor(entity.m_6095_(), TEXTURE); }
  }

  public static final class ExplodingRenderer extends ZombieRenderer {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("mod_5cfe4f15", "textures/entity/exploding_zombie.png");
    public ExplodingRenderer(EntityRendererProvider.Context ctx) { super(ctx); }
    @Override public ResourceLocation m_5478_(Zombie entity) { return ZombieVariantFaceMap.textureFor(entity.m_6095_(), TEXTURE); }
  }

  public static final class GiantRenderer extends ZombieRenderer {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("mod_5cfe4f15", "textures/entity/giant_zombie.png");
    public GiantRenderer(EntityRendererProvider.Context ctx) { super(ctx); }
    @Override public ResourceLocation m_5478_(Zombie entity) { return ZombieVariantFaceMap.textureFor(entity.m_6095_(), TEXTURE); }
    /**
     * Scales by 2.0 on each axis, slightly less than the boss's 2.2.
     */
    protected void scale(Zombie entity, PoseStack poseStack, float partialTick) { poseStack.m_85841_(2.0f, 2.0f, 2.0f); }
    @Override protected void m_7546_(Zombie entity, PoseStack poseStack, float partialTick) { scale(entity, poseStack, partialTick); }
  }

}
