/*
 * Mod entry point. The constructor initializes networking and config, then hands each deferred
 * registry the mod event bus so its entries are added during loading.
 */
package cn.ixvemex.generated.mod5cfe4f15;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("mod_5cfe4f15")
public final class GeneratedMod {
    public static final String MOD_ID = "mod_5cfe4f15";

    public GeneratedMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModNetwork.init();
        ModConfig.register();

        // Each register call must run in this constructor, before the registry events fire.
        ModBlocks.BLOCKS.register(bus);
        ModEntities.ENTITY_TYPES.register(bus);
        ModEntities.BLOCK_ENTITIES.register(bus);
        ModItems.ITEMS.register(bus);
        ModCreativeTabs.TABS.register(bus);
        ModTypes.MENU_TYPES.register(bus);
        ModTypes.PARTICLES.register(bus);
        ModTypes.EFFECTS.register(bus);
    }
}
