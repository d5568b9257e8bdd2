/*
 * Draws a small "DAY n" label at the top-left of the HUD on a translucent dark box, using the day
 * cached in DayHudState.
 */
package cn.ixvemex.generated.mod5cfe4f15.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

/**
 * 左上角 DAY 天数 HUD，小字显示，背景用半透明黑底保证可读。
 */
public final class DayHudOverlay implements IGuiOverlay {

  public static final DayHudOverlay INSTANCE = new DayHudOverlay();

  private DayHudOverlay() {}

  @Override
  public void render(
      ForgeGui gui, GuiGraphics graphics, float partialTick, int screenWidth, int screenHeight) {
    Minecraft mc = Minecraft.m_91087_();
    // 无世界/玩家或隐藏 HUD（F1）时不显示。
    if (mc.f_91073_ == null || mc.f_91074_ == null || mc.f_91066_.f_92062_) {
      return;
    }
    long day = DayHudState.day();
    // Also rejects the unknown value -1, so nothing shows until a day of 1 or more has been set.
    if (day < 1) {
      return;
    }
    Font font = mc.f_91062_;
    String text = "DAY " + day;
    int w = font.m_92895_(text);
    // The box starts 3 pixels left of and above the text, ends 2 pixels past its width and reaches
    // 10 pixels below its top; with these offsets and a 30-pixel-wide text it runs from x 2 to 37
    // and y 2 to 15.
    final int ox = 5;
    final int oy = 5;
    // 半透明黑底衬底，字更清晰。
    graphics.m_280509_(ox - 3, oy - 3, ox + w + 2, oy + 10, 0x90000000);
    graphics.m_280488_(font, text, ox, oy, 0xFFD76A);
  }
}
