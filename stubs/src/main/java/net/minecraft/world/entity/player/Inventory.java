// Stand-in for Minecraft 1.20.1 Inventory, not the real class: 36 slots, slot 0 held in the main hand, and an off hand.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public final Player f_35978_; // player
    public ItemStack offhand = ItemStack.f_41583_;
    public int selected;

    public Inventory(Player player) { super(36); this.f_35978_ = player; }

    /**
     * No hotbar check here; Minecraft gives EMPTY when selected is outside 0 to 8.
     */
    public ItemStack getSelected() { return items.get(selected); }
}
