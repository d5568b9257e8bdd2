// Stand-in for Minecraft 1.20.1 BlockTags, not the real class.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public final class BlockTags {
    public static final TagKey<Block> f_13090_ = TagKey.m_203882_(ForgeRegistries.Keys.BLOCKS, new ResourceLocation("planks")); // PLANKS
    public static final TagKey<Block> f_13106_ = TagKey.m_203882_(ForgeRegistries.Keys.BLOCKS, new ResourceLocation("logs")); // LOGS

    private BlockTags() {}
}
