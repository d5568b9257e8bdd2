// Stand-in for Minecraft 1.20.1 ItemRenderer, not the real class.
package net.minecraft.client.renderer;

public class ItemRenderer {
    private final ItemModelShaper itemModelShaper = new ItemModelShaper();

    public ItemModelShaper m_115103_() { return itemModelShaper; } // getItemModelShaper
}
