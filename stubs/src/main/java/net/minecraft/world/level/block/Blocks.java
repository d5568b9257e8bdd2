// Stand-in for Minecraft 1.20.1 Blocks, not the real class: the vanilla blocks the mod names, plus a few the flat world and runs use.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Every block is a plain Block or LeavesBlock with zero strength and no light, and only air and
 * water lack collision; vanilla gives many of them their own classes and values, such as
 * unbreakable bedrock, lit end gateways without collision, and liquid water.
 */
public final class Blocks {
    public static final Block AIR = register("air", new Block(Properties.m_284310_().noCollission()));
    public static final Block WATER = register("water", new Block(Properties.m_284310_().noCollission()));
    public static final Block f_50069_ = register("stone", plain()); // STONE
    public static final Block f_50440_ = register("grass_block", plain()); // GRASS_BLOCK
    public static final Block f_50493_ = register("dirt", plain()); // DIRT
    public static final Block f_50546_ = register("coarse_dirt", plain()); // COARSE_DIRT
    public static final Block f_49992_ = register("sand", plain()); // SAND
    public static final Block f_49993_ = register("red_sand", plain()); // RED_SAND
    public static final Block f_49994_ = register("gravel", plain()); // GRAVEL
    public static final Block f_50125_ = register("snow", plain()); // SNOW
    public static final Block f_50127_ = register("snow_block", plain()); // SNOW_BLOCK
    public static final Block f_50652_ = register("cobblestone", plain()); // COBBLESTONE
    public static final Block f_50079_ = register("mossy_cobblestone", plain()); // MOSSY_COBBLESTONE
    public static final Block f_152551_ = register("cobbled_deepslate", plain()); // COBBLED_DEEPSLATE
    public static final Block f_152550_ = register("deepslate", plain()); // DEEPSLATE
    public static final Block f_50080_ = register("obsidian", plain()); // OBSIDIAN
    public static final Block f_50752_ = register("bedrock", plain()); // BEDROCK
    public static final Block f_50375_ = register("barrier", plain()); // BARRIER
    public static final Block f_50258_ = register("end_portal_frame", plain()); // END_PORTAL_FRAME
    public static final Block f_50446_ = register("end_gateway", plain()); // END_GATEWAY
    public static final Block f_50677_ = register("structure_block", plain()); // STRUCTURE_BLOCK
    public static final Block f_50272_ = register("command_block", plain()); // COMMAND_BLOCK
    public static final Block OAK_PLANKS = register("oak_planks", plain());
    public static final Block OAK_LOG = register("oak_log", plain());
    public static final Block OAK_LEAVES = register("oak_leaves", new LeavesBlock(Properties.m_284310_()));

    private Blocks() {}

    private static Block plain() { return new Block(Properties.m_284310_()); }

    private static Block register(String name, Block block) {
        return ((ForgeRegistry<Block>) ForgeRegistries.BLOCKS).register(new ResourceLocation(name), block);
    }
}
