// Stand-in for Forge 47 ForgeGui, not the real class: only passed to overlays here.
package net.minecraftforge.client.gui.overlay;

public class ForgeGui {}
