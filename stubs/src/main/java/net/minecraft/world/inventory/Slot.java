// Stand-in for Minecraft 1.20.1 Slot, not the real class.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
    public final Container container;
    private final int slot;
    public final int x;
    public final int y;

    public Slot(Container container, int slot, int x, int y) { this.container = container; this.slot = slot; this.x = x; this.y = y; }

    public ItemStack m_7993_() { return container.m_8020_(slot); } // getItem
    public boolean m_6657_() { return !m_7993_().m_41619_(); } // hasItem
    public void m_5852_(ItemStack stack) { container.m_6836_(slot, stack); m_6654_(); } // set
    public void m_6654_() { container.m_6596_(); } // setChanged
    public int getMaxStackSize() { return container.m_6893_(); }
}
