// Stand-in for Forge 47 RegisterGuiOverlaysEvent, not the real class.
package net.minecraftforge.client.event;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.GuiOverlayManager;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoadingContext;

public class RegisterGuiOverlaysEvent extends Event {
    /** Drawn after every other overlay; the id takes the loading mod's namespace. */
    public void registerAboveAll(String id, IGuiOverlay overlay) {
        GuiOverlayManager.add(new NamedGuiOverlay(ResourceLocation.fromNamespaceAndPath(ModLoadingContext.get().getActiveNamespace(), id), overlay));
    }
}
