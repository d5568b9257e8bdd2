// Stand-in for Minecraft 1.20.1 Item, not the real class.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
    private final int maxStackSize;
    private final boolean edible;

    public Item(Properties properties) { this.maxStackSize = properties.maxStackSize; this.edible = properties.food; }

    @Override public Item asItem() { return this; }
    public int getMaxStackSize() { return maxStackSize; }
    public boolean isEdible() { return edible; }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { // use
        // Passes even for food; vanilla starts eating an edible item when the player can eat.
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    public void m_5929_(Level level, LivingEntity user, ItemStack stack, int remainingUseDuration) {} // onUseTick
    /**
     * Vanilla gives fast food 16 ticks.
     */
    public int m_8105_(ItemStack stack) { return edible ? 32 : 0; } // getUseDuration

    /** The game's useOn(UseOnContext): a click on a block face with this item. */
    public InteractionResult useOn(Player player, InteractionHand hand, BlockPos pos, Direction face) { return InteractionResult.PASS; }

    public static class Properties {
        int maxStackSize = 64;
        boolean food;

        public Properties m_41487_(int max) { this.maxStackSize = max; return this; } // stacksTo
        public Properties food() { this.food = true; return this; }
    }
}
