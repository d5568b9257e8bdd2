// Stand-in for Minecraft 1.20.1 CreativeModeTabs, not the real class: the three vanilla tabs the mod adds to.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

public final class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256788_ = vanilla("building_blocks"); // BUILDING_BLOCKS
    public static final ResourceKey<CreativeModeTab> f_256797_ = vanilla("combat"); // COMBAT
    public static final ResourceKey<CreativeModeTab> f_256839_ = vanilla("food_and_drinks"); // FOOD_AND_DRINKS

    private CreativeModeTabs() {}

    private static ResourceKey<CreativeModeTab> vanilla(String name) {
        ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.f_279569_, new ResourceLocation(name));
        // Registers a bare tab with no title, icon or items, unlike vanilla's tab.
        ForgeRegistry.get(Registries.f_279569_).register(key.location(), CreativeModeTab.builder().m_257652_());
        return key;
    }
}
