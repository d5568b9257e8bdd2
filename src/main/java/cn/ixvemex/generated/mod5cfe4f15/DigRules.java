/*
 * Rates how hard a block state is to break under a dig rule, with -1 meaning the block is not
 * broken. The checks run from soft to hard, and each weaker rule returns -1 before the harder
 * groups are tested, so a stronger rule accepts everything a weaker one does. isUnbreakable is a
 * separate test that ignores the rule.
 */
package cn.ixvemex.generated.mod5cfe4f15;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

/** 按挖掘层级判定方块能否被破坏。 */
public final class DigRules {
    private DigRules() {}

    public static boolean isUnbreakable(BlockState state) {
        return state.m_60713_(Blocks.f_50752_) || state.m_60713_(Blocks.f_50375_) || state.m_60713_(Blocks.f_50258_)
                || state.m_60713_(Blocks.f_50446_) || state.m_60713_(Blocks.f_50677_) || state.m_60713_(Blocks.f_50272_);
    }

    /** 返回方块在该挖掘层级下的硬度值；-1 表示不破坏（含空气）。 */
    public static int hardness(BlockState state, DayTier.DigRule rule) {
        // The first two blocks tested here are also in isUnbreakable, so they get -1 under every
        // rule.
        if (state.m_60795_() || state.m_60713_(Blocks.f_50752_) || state.m_60713_(Blocks.f_50375_)) return -1;
        // 树叶及软方块：任何层级都可挖
        Block b = state.m_60734_();
        if (b instanceof LeavesBlock || state.m_60713_(Blocks.f_50493_) || state.m_60713_(Blocks.f_50440_)
                || state.m_60713_(Blocks.f_50546_) || state.m_60713_(Blocks.f_49992_) || state.m_60713_(Blocks.f_49993_)
                || state.m_60713_(Blocks.f_49994_) || state.m_60713_(Blocks.f_50127_) || state.m_60713_(Blocks.f_50125_))
            return 2;
        // DIRT stops here, so it only breaks the soft group above, rated 2.
        if (rule == DayTier.DigRule.DIRT) return -1;
        if (state.m_204336_(BlockTags.f_13090_)) return 8;
        if (rule == DayTier.DigRule.PLANKS) return -1;
        // Only COBBLE and OBSIDIAN get this far. A block that matched an earlier check keeps that
        // smaller value.
        if (state.m_204336_(BlockTags.f_13106_)) return 40;
        if (state.m_60713_(Blocks.f_50652_) || state.m_60713_(Blocks.f_50069_) || state.m_60713_(Blocks.f_50079_)
                || state.m_60713_(Blocks.f_152551_) || state.m_60713_(Blocks.f_152550_)) return 120;
        if (rule == DayTier.DigRule.COBBLE) return -1;
        // Only the OBSIDIAN rule reaches this check; it returns 300 for obsidian, the hardest block.
        if (state.m_60713_(Blocks.f_50080_)) return 300; // obsidian
        return -1;
    }
}
