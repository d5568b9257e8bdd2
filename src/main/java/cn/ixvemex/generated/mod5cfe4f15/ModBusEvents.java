/*
 * Subscribes to mod-bus lifecycle events to finish setting up the mod's entities and items. It
 * supplies an attribute set for every custom entity type, registers ground spawn rules for seven
 * of them, and places the base-defense blocks, weapons and medical items into three vanilla
 * creative tabs. The creative-tab handler matches each tab by its key and adds nothing to any
 * other tab.
 */
package cn.ixvemex.generated.mod5cfe4f15;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "mod_5cfe4f15", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class ModBusEvents {
    private ModBusEvents() {}

    @SubscribeEvent
    public static void attributes(EntityAttributeCreationEvent event) {
        // Each type gets the attribute set built from the static builder called through the named
        // class. VOMITER, INVISIBLE, ENDER_POWER and EXPLODING all reuse MutantZombieEntity's set,
        // so changing it changes all five.
        event.put(ModEntities.MUTANT.get(), MutantZombieEntity.m_34328_().m_22265_());
        event.put(ModEntities.BOSS.get(), ParasiteBossEntity.m_34328_().m_22265_());
        event.put(ModEntities.VOMITER.get(), MutantZombieEntity.m_34328_().m_22265_());
        event.put(ModEntities.OBSIDIAN.get(), ObsidianZombieEntity.m_34328_().m_22265_());
        event.put(ModEntities.INVISIBLE.get(), MutantZombieEntity.m_34328_().m_22265_());
        event.put(ModEntities.ENDER_POWER.get(), MutantZombieEntity.m_34328_().m_22265_());
        event.put(ModEntities.EXPLODING.get(), MutantZombieEntity.m_34328_().m_22265_());
        event.put(ModEntities.GIANT.get(), GiantZombieEntity.m_34328_().m_22265_());
        // The slime-type entity copies the default attribute supplier already registered for a
        // vanilla entity type instead of building its own.
        event.put(ModEntities.VOMITED_SLIME.get(), DefaultAttributes.m_22297_(EntityType.f_20526_));
    }

    @SubscribeEvent
    public static void commonSetup(FMLCommonSetupEvent event) {
        // Common setup can run in parallel across mods, so the spawn placements are queued with
        // enqueueWork to run later on the main thread.
        event.enqueueWork(() -> {
            // Every registered type uses ON_GROUND placement, the no-leaves motion-blocking
            // heightmap and the shared MutantZombieEntity.spawnCheck predicate. BOSS and
            // VOMITED_SLIME get no placement rule here.
            SpawnPlacements.m_21754_(ModEntities.MUTANT.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, MutantZombieEntity::spawnCheck);
            SpawnPlacements.m_21754_(ModEntities.VOMITER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, MutantZombieEntity::spawnCheck);
            SpawnPlacements.m_21754_(ModEntities.OBSIDIAN.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, MutantZombieEntity::spawnCheck);
            SpawnPlacements.m_21754_(ModEntities.INVISIBLE.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, MutantZombieEntity::spawnCheck);
            SpawnPlacements.m_21754_(ModEntities.ENDER_POWER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, MutantZombieEntity::spawnCheck);
            SpawnPlacements.m_21754_(ModEntities.EXPLODING.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, MutantZombieEntity::spawnCheck);
            SpawnPlacements.m_21754_(ModEntities.GIANT.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, MutantZombieEntity::spawnCheck);
        });
    }

    @SubscribeEvent
    public static void creativeTabs(BuildCreativeModeTabContentsEvent event) {
        // Tab keys are compared by reference. The else-if chain adds each item group to at most
        // one tab per event.
        if (event.getTabKey() == CreativeModeTabs.f_256788_) {
            event.m_246326_(ModItems.PURIFIER.get());
            event.m_246326_(ModItems.UV_LAMP.get());
            event.m_246326_(ModItems.FRIDGE.get());
        } else if (event.getTabKey() == CreativeModeTabs.f_256797_) {
            event.m_246326_(ModItems.GUN_PISTOL.get());
            event.m_246326_(ModItems.GUN_SHOTGUN.get());
            event.m_246326_(ModItems.GUN_RIFLE.get());
            event.m_246326_(ModItems.GUN_SNIPER.get());
            event.m_246326_(ModItems.AMMO_PISTOL.get());
            event.m_246326_(ModItems.AMMO_RIFLE.get());
            event.m_246326_(ModItems.AMMO_SNIPER.get());
            event.m_246326_(ModItems.AMMO_SHOTGUN.get());
        } else if (event.getTabKey() == CreativeModeTabs.f_256839_) {
            event.m_246326_(ModItems.BANDAGE.get());
            event.m_246326_(ModItems.MEDKIT.get());
            event.m_246326_(ModItems.ANTIBIOTIC.get());
            event.m_246326_(ModItems.VACCINE.get());
        }
    }
}
