/*
 * Hooks the parasitic outbreak system into Forge game events. Server ticks drive the overworld's
 * ParasiticOutbreakSystem, and logins push its current day to the joining player. When mutant
 * spawning is enabled, natural overworld spawns of ordinary zombies are cancelled. Deaths of
 * mutants add contamination, and deaths of the parasite boss may call lockAfterBoss and always
 * drop loot. Tick and day state come from the overworld instance, while death handling uses the
 * system of the level where the entity died.
 */
package cn.ixvemex.generated.mod5cfe4f15;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mod_5cfe4f15")
public final class ModGameEvents {
    private ModGameEvents() {}

    @SubscribeEvent
    public static void serverTick(TickEvent.ServerTickEvent event) {
        // Handling only the END phase runs the outbreak tick once per server tick instead of
        // twice.
        if (event.phase != TickEvent.Phase.END) return;
        ServerLevel overworld = event.getServer().m_129783_();
        if (overworld != null) {
            ParasiticOutbreakSystem.of(overworld).tick(overworld);
        }
    }

    @SubscribeEvent
    public static void syncDayOnLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            ServerLevel overworld = player.f_8924_.m_129783_();
            if (overworld != null) {
                // Sending the day at login gives the client the current value immediately.
                ModNetwork.sendDayTo(player, ParasiticOutbreakSystem.of(overworld).day());
            }
        }
    }

    @SubscribeEvent
    public static void replaceVanillaZombies(MobSpawnEvent.FinalizeSpawn event) {
        if (!ModConfig.spawning()) return;
        // Natural overworld spawns of non-mutant zombies are cancelled.
        if (event.getEntity() instanceof Zombie zombie && !(zombie instanceof MutantZombieEntity)) {
            // Only NATURAL spawns in the overworld are cancelled; spawner, egg and other spawn
            // types still go through, as do spawns in other dimensions.
            if (event.getSpawnType() == MobSpawnType.NATURAL && event.getEntity().m_9236_().m_46472_() == Level.f_46428_) {
                event.setSpawnCancelled(true);
            }
        }
    }

    @SubscribeEvent
    public static void livingDeath(LivingDeathEvent event) {
        // Client-side deaths are ignored, so all state changes and drops happen on the server
        // level.
        if (!(event.getEntity().m_9236_() instanceof ServerLevel level)) return;
        if (event.getEntity() instanceof MutantZombieEntity zombie) {
            // Each mutant death adds 12 contamination at the zombie's block position.
            ParasiticOutbreakSystem.of(level).addContamination(zombie.m_20183_(), 12);
            if (ModConfig.audioVisualServer()) {
                level.m_8767_(ModTypes.INFECTION_SPORE.get(), zombie.m_20185_(), zombie.m_20186_() + 0.7D, zombie.m_20189_(), 16, 0.5D, 0.5D, 0.5D, 0.02D);
            }
        }
        if (event.getEntity() instanceof ParasiteBossEntity boss) {
            // Only a boss flagged as the natural final boss locks the system; a boss from any
            // other source still drops the loot below.
            if (boss.isNaturalFinalBoss()) {
                ParasiticOutbreakSystem.of(level).lockAfterBoss(level);
            }
            BlockPos pos = boss.m_20183_();
            Block.m_49840_(level, pos, new ItemStack(Items.f_42415_, 4));
            Block.m_49840_(level, pos, new ItemStack(ModItems.AMMO_PISTOL.get(), 16));
            Block.m_49840_(level, pos, new ItemStack(ModItems.AMMO_RIFLE.get(), 32));
            Block.m_49840_(level, pos, new ItemStack(ModItems.AMMO_SNIPER.get(), 8));
            Block.m_49840_(level, pos, new ItemStack(ModItems.AMMO_SHOTGUN.get(), 16));
        }
    }
}
