// Stand-in for Minecraft 1.20.1 Inventory, not the real class: 36 slots, slot 0 held in the main hand, and an off hand.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final Player f_35978_; // player
    private final NonNullList<ItemStack> items = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public ItemStack offhand = ItemStack.f_41583_;
    public int selected;

    public Inventory(Player player) { this.f_35978_ = player; }

    public ItemStack getSelected() { return items.get(selected); }

    /** Host: merges into like stacks, then the first empty slot; false when it does not all fit. */
    public boolean add(ItemStack stack) {
        for (ItemStack s : items) {
            if (stack.m_41619_()) return true;
            if (!s.m_41619_() && s.m_41720_() == stack.m_41720_()) {
                int move = Math.min(stack.m_41613_(), s.getMaxStackSize() - s.m_41613_());
                s.grow(move);
                stack.m_41774_(move);
            }
        }
        for (int i = 0; i < items.size() && !stack.m_41619_(); i++) {
            if (items.get(i).m_41619_()) items.set(i, stack.split(stack.m_41613_()));
        }
        return stack.m_41619_();
    }

    @Override public int m_6643_() { return items.size(); }
    @Override public boolean m_7983_() { return items.stream().allMatch(ItemStack::m_41619_); }
    @Override public ItemStack m_8020_(int slot) { return items.get(slot); }
    @Override public ItemStack m_7407_(int slot, int amount) { return ContainerHelper.m_18969_(items, slot, amount); }
    @Override public ItemStack m_8016_(int slot) { return items.set(slot, ItemStack.f_41583_); }
    @Override public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }
    @Override public void m_6596_() {}
    @Override public boolean m_6542_(Player player) { return true; }
    @Override public void m_6211_() { items.clear(); }
}
