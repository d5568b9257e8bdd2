/*
 * Container screen for FridgeMenu whose background is a 176 by 166 region of the vanilla
 * generic_54 texture.
 */
package cn.ixvemex.generated.mod5cfe4f15.client;

import cn.ixvemex.generated.mod5cfe4f15.FridgeMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class FridgeScreen extends AbstractContainerScreen<FridgeMenu> {
  private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("minecraft", "textures/gui/container/generic_54.png");

  public FridgeScreen(FridgeMenu menu, Inventory inventory, Component title) { super(menu, inventory, title); this.f_97726_ = 176; this.f_97727_ = 166; }

  @Override
  protected void m_7286_(GuiGraphics g, float partialTick, int mouseX, int mouseY) {
    // Copies from texture origin 0,0 to position f_97735_, f_97736_, with width and height taken
    // from the two fields the constructor set to 176 and 166.
    g.m_280218_(TEXTURE, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);
  }
}
