// Stand-in for Minecraft 1.20.1 Items, not the real class: the vanilla items the mod names, plus air and bread for runs.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistries;

public final class Items {
    public static final Item AIR = register("air", new Item.Properties());
    /**
     * TNT, ender pearl and chorus fruit are plain items here, so using them places, throws or
     * teleports nothing, unlike vanilla.
     */
    public static final Item f_41996_ = register("tnt", new Item.Properties()); // TNT
    public static final Item f_42415_ = register("diamond", new Item.Properties()); // DIAMOND
    public static final Item f_42518_ = register("slime_ball", new Item.Properties()); // SLIME_BALL
    public static final Item f_42584_ = register("ender_pearl", new Item.Properties().m_41487_(16)); // ENDER_PEARL
    public static final Item f_42583_ = register("rotten_flesh", new Item.Properties().food()); // ROTTEN_FLESH
    public static final Item f_42591_ = register("spider_eye", new Item.Properties().food()); // SPIDER_EYE
    public static final Item f_42675_ = register("poisonous_potato", new Item.Properties().food()); // POISONOUS_POTATO
    public static final Item f_42529_ = register("pufferfish", new Item.Properties().food()); // PUFFERFISH
    public static final Item f_42730_ = register("chorus_fruit", new Item.Properties().food()); // CHORUS_FRUIT
    public static final Item BREAD = register("bread", new Item.Properties().food());

    private Items() {}

    private static Item register(String name, Item.Properties properties) {
        return ((ForgeRegistry<Item>) ForgeRegistries.ITEMS).register(new ResourceLocation(name), new Item(properties));
    }
}
