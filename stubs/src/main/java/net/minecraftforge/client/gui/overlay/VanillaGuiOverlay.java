// Stand-in for Forge 47 VanillaGuiOverlay, not the real enum: a few vanilla overlays in their order; the stand-in draws nothing for them.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
    VIGNETTE("vignette"), CROSSHAIR("crosshair"), HOTBAR("hotbar");

    private final NamedGuiOverlay type;

    VanillaGuiOverlay(String id) { type = new NamedGuiOverlay(new ResourceLocation(id), (gui, graphics, partialTick, w, h) -> {}); }

    public NamedGuiOverlay type() { return type; }
}
