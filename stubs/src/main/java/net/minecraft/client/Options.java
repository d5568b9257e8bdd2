// Stand-in for Minecraft 1.20.1 Options, not the real class.
package net.minecraft.client;

public class Options {
    /**
     * Only hideGui here; the real Options holds every setting.
     */
    public boolean f_92062_; // hideGui
}
