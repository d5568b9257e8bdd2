// Stand-in for Forge 47 GuiOverlayManager, not the real class: vanilla overlays first, then those registered above all.
package net.minecraftforge.client.gui.overlay;

import java.util.ArrayList;
import java.util.List;

public final class GuiOverlayManager {
    private static final List<NamedGuiOverlay> OVERLAYS = new ArrayList<>();

    static { for (VanillaGuiOverlay v : VanillaGuiOverlay.values()) OVERLAYS.add(v.type()); }

    private GuiOverlayManager() {}

    public static List<NamedGuiOverlay> getOverlays() { return List.copyOf(OVERLAYS); }
    public static void add(NamedGuiOverlay overlay) { OVERLAYS.add(overlay); }
}
