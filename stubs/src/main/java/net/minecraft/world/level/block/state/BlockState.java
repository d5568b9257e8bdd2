// Stand-in for Minecraft 1.20.1 BlockState, not the real class: blocks have one state each here.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public final class BlockState {
    private final Block block;

    public BlockState(Block block) { this.block = block; }

    public Block m_60734_() { return block; } // getBlock
    public boolean m_60713_(Block b) { return block == b; } // is
    public boolean m_204336_(TagKey<Block> tag) { return tag.contains(ForgeRegistries.BLOCKS.getKey(block)); } // is
    public boolean m_60795_() { return block == Blocks.AIR; } // isAir
    /**
     * Any colliding block counts here, leaves included; Minecraft needs a full cube.
     */
    public boolean m_60796_(LevelAccessor level, BlockPos pos) { return blocksMotion(); } // isRedstoneConductor: a full solid block
    public boolean blocksMotion() { return block.properties().hasCollision; }
    public int getLightEmission() { return block.properties().lightEmission.applyAsInt(this); }
    @Override public String toString() { return String.valueOf(ForgeRegistries.BLOCKS.getKey(block)); }
}
