// Stand-in for Minecraft 1.20.1 BlockItem, not the real class.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) { super(properties); this.block = block; }

    public Block getBlock() { return block; }

    /** Places the block against the clicked face when that spot is free. */
    @Override
    public InteractionResult useOn(Player player, InteractionHand hand, BlockPos pos, Direction face) {
        Level level = player.m_9236_();
        // Always places beside the clicked face; vanilla places into the clicked block when it is
        // replaceable.
        BlockPos at = pos.m_121945_(face);
        if (!level.m_46859_(at)) return InteractionResult.FAIL;
        if (!level.f_46443_) {
            level.m_46597_(at, block.m_49966_());
            if (!player.m_7500_()) player.m_21120_(hand).m_41774_(1);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
