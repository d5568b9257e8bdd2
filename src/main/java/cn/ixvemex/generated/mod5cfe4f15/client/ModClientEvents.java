/*
 * Client Forge-bus handlers for the DAY HUD and a blood moon effect. While the local player passes
 * the BLOOD_MOON_MARK check and ModConfig.audioVisualClient is on, they play a periodic ambient
 * sound, scatter BLOOD_FOG particles, tint the fog and draw a red wash over the screen. The DAY
 * value is reset on every tick with no client world loaded.
 */
package cn.ixvemex.generated.mod5cfe4f15.client;

import cn.ixvemex.generated.mod5cfe4f15.ModConfig;
import cn.ixvemex.generated.mod5cfe4f15.ModTypes;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mod_5cfe4f15", value = Dist.CLIENT)
public final class ModClientEvents {

  private ModClientEvents() {}

  /** 客户端世界退出时清空 DAY HUD 状态, 避免显示上次世界的天数。 */
  @SubscribeEvent
  public static void hudStateTick(TickEvent.ClientTickEvent event) {
    // Runs at the end of every tick while no world is loaded, so the state stays -1 until a new
    // value is set after joining.
    if (event.phase == TickEvent.Phase.END && Minecraft.m_91087_().f_91073_ == null) {
      DayHudState.clear();
    }
  }

  @SubscribeEvent
  public static void clientTick(TickEvent.ClientTickEvent event) {
    if (event.phase != TickEvent.Phase.END || !ModConfig.audioVisualClient()) return;
    Minecraft mc = Minecraft.m_91087_();
    if (mc.f_91074_ == null || mc.f_91073_ == null) return;
    if (!mc.f_91074_.m_21023_(ModTypes.BLOOD_MOON_MARK.get())) return;

    long time = mc.f_91073_.m_46467_();
    // Keyed to world time, so the sound fires on ticks that are multiples of 50 and the particles
    // below on multiples of 5.
    if (time % 50 == 0) {
      mc.f_91073_.m_7785_(
          mc.f_91074_.m_20185_(),
          mc.f_91074_.m_20186_(),
          mc.f_91074_.m_20189_(),
          SoundEvents.f_215762_,
          SoundSource.AMBIENT,
          0.65f,
          0.60f,
          false);
    }
    if (time % 5 == 0) {
      // Each horizontal axis takes a random draw, subtracts 0.5 and scales by 24, so a draw of
      // 0.75 puts the particle 6 blocks off the player; Y is offset by 1 and given a speed of
      // 0.01.
      double x = mc.f_91074_.m_20185_() + (mc.f_91073_.f_46441_.m_188500_() - 0.5D) * 24D;
      double z = mc.f_91074_.m_20189_() + (mc.f_91073_.f_46441_.m_188500_() - 0.5D) * 24D;
      mc.f_91073_.m_7106_(
          ModTypes.BLOOD_FOG.get(), x, mc.f_91074_.m_20186_() + 1D, z, 0D, 0.01D, 0D);
    }
  }

  @SubscribeEvent
  public static void fog(ViewportEvent.RenderFog event) {
    if (!ModConfig.audioVisualClient()) return;
    Minecraft mc = Minecraft.m_91087_();
    if (mc.f_91074_ != null && mc.f_91074_.m_21023_(ModTypes.BLOOD_MOON_MARK.get())) {
      // Fog is overridden each time the game sets it up, before the world is drawn: near 0.5, far
      // 32 blocks, dark red.
      RenderSystem.setShaderFogStart(0.5f);
      RenderSystem.setShaderFogEnd(32f);
      RenderSystem.setShaderFogColor(0.55f, 0.04f, 0.04f);
    }
  }

  @SubscribeEvent
  public static void overlay(RenderGuiOverlayEvent.Post event) {
    // Matching only the vignette layer makes the wash draw once per frame rather than after every
    // overlay.
    if (!ModConfig.audioVisualClient()
        || event.getOverlay() != VanillaGuiOverlay.VIGNETTE.type()) return;
    Minecraft mc = Minecraft.m_91087_();
    if (mc.f_91074_ == null || mc.f_91073_ == null) return;
    GuiGraphics graphics = event.getGuiGraphics();
    int w = mc.m_91268_().m_85445_();
    int h = mc.m_91268_().m_85446_();
    if (mc.f_91074_.m_21023_(ModTypes.BLOOD_MOON_MARK.get())) {
      // The alpha byte 0x1C keeps the red wash faint over the whole window area.
      graphics.m_280509_(0, 0, w, h, 0x1CAA0000);
    }
  }
}
