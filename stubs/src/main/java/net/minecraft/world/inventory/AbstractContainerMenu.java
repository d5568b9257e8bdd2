// Stand-in for Minecraft 1.20.1 AbstractContainerMenu, not the real class.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.create(); // slots
    @Nullable private final MenuType<?> menuType;
    public final int containerId;

    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) { this.menuType = menuType; this.containerId = containerId; }

    @Nullable public MenuType<?> getType() { return menuType; }

    protected Slot m_38897_(Slot slot) { f_38839_.add(slot); return slot; } // addSlot

    public abstract ItemStack m_7648_(Player player, int index); // quickMoveStack
    public abstract boolean m_6875_(Player player); // stillValid

    /** moveItemStackTo: first onto like stacks, then into empty slots, walking the range forward or backward. */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = reverse ? end - 1 : start; !stack.m_41619_() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
                Slot slot = f_38839_.get(i);
                ItemStack there = slot.m_7993_();
                int max = Math.min(slot.getMaxStackSize(), stack.getMaxStackSize());
                // Matches on item alone, ignoring tags; vanilla runs this pass only for stackable
                // items.
                if (pass == 0 && !there.m_41619_() && there.m_41720_() == stack.m_41720_() && there.m_41613_() < max) {
                    int move = Math.min(stack.m_41613_(), max - there.m_41613_());
                    there.grow(move);
                    stack.m_41774_(move);
                    slot.m_6654_();
                    moved = true;
                } else if (pass == 1 && there.m_41619_()) {
                    slot.m_5852_(stack.split(Math.min(stack.m_41613_(), max)));
                    moved = true;
                }
            }
        }
        return moved;
    }
}
