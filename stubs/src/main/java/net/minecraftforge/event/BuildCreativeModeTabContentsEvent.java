// Stand-in for Forge 47 BuildCreativeModeTabContentsEvent, not the real class.
package net.minecraftforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike Forge's event, this stub has no tab, feature flag or permission getters.
 */
public class BuildCreativeModeTabContentsEvent extends Event implements CreativeModeTab.Output {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final CreativeModeTab tab;

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, CreativeModeTab tab) { this.tabKey = tabKey; this.tab = tab; }

    public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }
    @Override public void accept(ItemStack stack) { tab.getDisplayItems().add(stack); }
}
