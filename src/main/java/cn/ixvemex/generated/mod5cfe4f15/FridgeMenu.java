/*
 * Container menu for a 27-slot fridge laid over the player's inventory. Slots 0-26 are the fridge,
 * 27-53 the main inventory and 54-62 the hotbar. Shift-click moves stacks between the fridge range
 * and the player range. The buffer constructor looks up the container from a block position.
 */
package cn.ixvemex.generated.mod5cfe4f15;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class FridgeMenu extends AbstractContainerMenu {
    private final Container fridge;

    public FridgeMenu(int id, Inventory inventory, FriendlyByteBuf buf) {
        this(id, inventory, readContainer(inventory, buf.m_130135_()));
    }

    public FridgeMenu(int id, Inventory inventory, ModBlocks.FridgeBlockEntity fridgeEntity) {
        this(id, inventory, (Container) fridgeEntity);
    }

    private FridgeMenu(int id, Inventory inventory, Container container) {
        super(ModTypes.FRIDGE_MENU.get(), id);
        this.fridge = container;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Row 2, column 8 is fridge slot 26, drawn at (152, 54).
                this.m_38897_(new Slot(this.fridge, col + row * 9, 8 + col * 18, 18 + row * 18));
            }
        }
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // The +9 skips inventory indices 0-8, which the hotbar row below uses.
                this.m_38897_(new Slot(inventory, col + row * 9 + 9, 8 + col * 18, 86 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            this.m_38897_(new Slot(inventory, col, 8 + col * 18, 144));
        }
    }

    private static Container readContainer(Inventory inventory, BlockPos pos) {
        if (inventory.f_35978_.m_9236_().m_7702_(pos) instanceof ModBlocks.FridgeBlockEntity fridge) return fridge;
        // If there is no fridge entity at the position, an empty 27-slot container keeps the slot
        // layout and index ranges intact.
        return new SimpleContainer(27);
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        ItemStack empty = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);
        if (slot == null || !slot.m_6657_()) return empty;
        ItemStack source = slot.m_7993_();
        ItemStack copy = source.m_41777_();
        if (index < 27) {
            // Stacks leaving the fridge go to slots 27-62, filled from the end first.
            if (!this.m_38903_(source, 27, this.f_38839_.size(), true)) return empty;
        } else if (!this.m_38903_(source, 0, 27, false)) return empty;
        // If nothing moved, the method already returned empty above; otherwise the source slot is
        // cleared or marked changed.
        if (source.m_41619_()) slot.m_5852_(ItemStack.f_41583_);
        else slot.m_6654_();
        return copy;
    }

    @Override
    public boolean m_6875_(Player player) {
        return this.fridge.m_6542_(player);
    }
}
