/*
 * Starts servers at a chosen day and time of day and asserts the world-level outbreak rules. These
 * cover blood moon rolls and their mark, horde and nightly spawns with their cap and blockers, the
 * variant mix, cancelling vanilla zombies, chunk contamination and its effects, food rotting, and
 * the day-50 and day-100 bosses. Randomness is pinned with a fixed seed of 7, or with
 * Host.seedWhoseFirstFloat given a condition on the first float, so each roll falls on a known
 * side of its threshold. Config switches are set after the server starts and before the first
 * tick.
 */
package cn.ixvemex.generated.mod5cfe4f15;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

class OutbreakTest {
    private static final String BLOOD_MOON = "chat: A blood moon rises. The infected grow restless.";

    private static ServerPlayer bystander(MinecraftServer server) {
        ServerPlayer player = server.logIn("Alex");
        player.setCreative(true);
        return player;
    }

    @Test
    void aBloodMoonRollMarksEveryPlayerEachSecondUntilDawn() {
        MinecraftServer server = Host.atDay(25, 12999);
        ModConfig.ENABLE_MUTANT_SPAWNING.set(false);
        ServerPlayer alex = bystander(server), sam = server.logIn("Sam");
        // The seed makes the first float below 0.15, the side of the roll that must start a blood
        // moon at day 25 from 12999.
        Host.level(server).f_46441_.setSeed(Host.seedWhoseFirstFloat(f -> f < 0.15));
        server.tick(20);
        assertTrue(Host.outbreak(server).isBloodMoon());
        assertTrue(Host.sent(sam).contains(BLOOD_MOON));
        assertTrue(alex.m_21023_(ModTypes.BLOOD_MOON_MARK.get()) && sam.m_21023_(ModTypes.BLOOD_MOON_MARK.get()));
        // After 10000 ticks in all the mark must still hold. The next 20 ticks must end the blood
        // moon and remove the mark.
        server.tick(9980);
        assertTrue(alex.m_21023_(ModTypes.BLOOD_MOON_MARK.get()), "refreshed all night");
        server.tick(20);
        assertFalse(Host.outbreak(server).isBloodMoon());
        assertFalse(alex.m_21023_(ModTypes.BLOOD_MOON_MARK.get()));
    }

    @Test
    void aFailedRollOrATierWithoutTheFlagBringsNoBloodMoon() {
        for (long day : new long[]{25, 35}) {
            MinecraftServer server = Host.atDay(day, 12999);
            ServerPlayer player = bystander(server);
            // Day 25 gets a float in [0.15, 1), a failed roll. Day 35 gets one in [0, 0.15), a
            // roll that would pass, so the missing blood moon there must come from the tier.
            Host.level(server).f_46441_.setSeed(Host.seedWhoseFirstFloat(f -> f < (day == 25 ? 1 : 0.15) && f >= (day == 25 ? 0.15 : 0)));
            server.tick(20);
            assertFalse(Host.outbreak(server).isBloodMoon(), "day " + day);
            assertFalse(Host.sent(player).contains(BLOOD_MOON));
            assertFalse(player.m_21023_(ModTypes.BLOOD_MOON_MARK.get()));
        }
    }

    @Test
    void aHordeAtT9SpawnsSixteenMutantsInAllEighteenToThirtyTwoBlocksOut() {
        MinecraftServer server = Host.atDay(95, 12999);
        ModConfig.ENABLE_MUTANT_SPAWNING.set(false);
        bystander(server);
        // Sam is moved to x 300 while distances are measured from x 0.5, z 0.5. All 16 mutants
        // must lie between 17 and 33 blocks from that point.
        server.logIn("Sam").m_6021_(300, 64, 0);
        server.tick();
        List<MutantZombieEntity> horde = Host.all(server, MutantZombieEntity.class);
        assertEquals(16, horde.size());
        for (MutantZombieEntity z : horde) {
            double d = Math.hypot(z.m_20185_() - 0.5, z.m_20189_() - 0.5);
            assertTrue(d > 17 && d < 33, "distance " + d);
        }
    }

    @Test
    void nightSpawnsFillToTheCapAndNotPastItAddingContamination() {
        MinecraftServer server = Host.atDay(5, 13000);
        bystander(server);
        Host.level(server).f_46441_.setSeed(7);
        List<MutantZombieEntity> mutants = List.of();
        // With seed 7, ticks with no bound until the first mutant appears.
        while (mutants.isEmpty()) {
            server.tick();
            mutants = Host.all(server, MutantZombieEntity.class);
        }
        // The first mutant's chunk must already hold contamination 4, and the mutant must stand 25
        // to 45 blocks out.
        assertEquals(4, Host.outbreak(server).contaminationAt(mutants.get(0).m_20183_()));
        double d = Math.hypot(mutants.get(0).m_20185_() - 0.5, mutants.get(0).m_20189_() - 0.5);
        assertTrue(d > 25 && d < 45, "distance " + d);
        // 150 checks, 40 ticks apart, make 6000 ticks in all. The count may never exceed 7 and
        // must be exactly 7 at the end.
        for (int i = 0; i < 150; i++) {
            server.tick(40);
            assertTrue(Host.all(server, MutantZombieEntity.class).size() <= 7);
        }
        assertEquals(7, Host.all(server, MutantZombieEntity.class).size());
    }

    @Test
    void nothingSpawnsWithinSixBlocksOfAUvLampWithTheSwitchOffOrAfterTheLock() {
        for (String why : new String[]{"lamps", "switch off", "locked"}) {
            MinecraftServer server = Host.atDay(5, 12000);
            bystander(server);
            Host.level(server).f_46441_.setSeed(7);
            // Places lamps every 8 blocks from -48 to 48 on x and z, a 13 by 13 grid of 169 lamps
            // at y 64. With them in place, not one mutant may appear.
            if (why.equals("lamps")) for (int x = -48; x <= 48; x += 8) for (int z = -48; z <= 48; z += 8)
                Host.level(server).m_46597_(new BlockPos(x, 64, z), ModBlocks.UV_LAMP.get().m_49966_());
            if (why.equals("switch off")) ModConfig.ENABLE_MUTANT_SPAWNING.set(false);
            if (why.equals("locked")) Host.outbreak(server).lockAfterBoss(Host.level(server));
            // After 1000 ticks from 12000, 100 checks 40 ticks apart must find no mutant in any of
            // the three cases.
            server.tick(1000);
            for (int i = 0; i < 100; i++) {
                server.tick(40);
                assertEquals(List.of(), Host.all(server, MutantZombieEntity.class), why);
            }
        }
    }

    @Test
    void variantsFollowTheDayGatesAndAWaveHasAtMostThreeGiants() {
        MinecraftServer server = Host.atDay(14, 100);
        ServerLevel level = Host.level(server);
        // getClass is compared, so every one of the 100 creations at day 14 must be exactly
        // MutantZombieEntity and not a subclass.
        for (int i = 0; i < 100; i++) assertEquals(MutantZombieEntity.class, ModSpecialSpawns.create(level, new BlockPos(i, 64, 0), true).getClass());
        server = Host.atDay(95, 100);
        level = Host.level(server);
        level.f_46441_.setSeed(7);
        Map<String, Integer> kinds = new TreeMap<>();
        for (int i = 0; i < 400; i++) {
            // Creates 400 mobs at day 95 with seed 7 over a 20 by 20 grid, each added to the level
            // before the next is created. Exactly 3 must be giant_zombie, and there must be 7
            // distinct entity ids.
            MutantZombieEntity z = ModSpecialSpawns.create(level, new BlockPos(i % 20, 64, i / 20), true);
            level.m_7967_(z);
            kinds.merge(ForgeRegistries.ENTITY_TYPES.getKey(z.m_6095_()).getPath(), 1, Integer::sum);
        }
        assertEquals(3, kinds.get("giant_zombie"));
        assertEquals(7, kinds.size(), kinds.toString());
    }

    @Test
    void naturalVanillaZombiesAreCancelledOnlyWithTheSpawningSwitchOn() {
        for (boolean on : new boolean[]{true, false}) {
            MinecraftServer server = Host.atDay(5, 13000);
            ModConfig.ENABLE_MUTANT_SPAWNING.set(on);
            bystander(server);
            server.tick(2000);
            long vanilla = Host.all(server, Zombie.class).stream().filter(z -> !(z instanceof MutantZombieEntity)).count();
            // With the switch on, no Zombie that is not a MutantZombieEntity may exist after 2000
            // ticks. With it off, at least one must.
            assertEquals(on, vanilla == 0, "switch " + on + ": " + vanilla);
        }
    }

    @Test
    void aMutantDeathContaminatesItsChunkWhichDecaysAndOverFiftyFiveWeakensThePlayer() {
        MinecraftServer server = Host.atDay(5, 100);
        ServerPlayer player = server.logIn("Alex");
        ServerLevel level = Host.level(server);
        server.tick();
        MutantZombieEntity z = ModEntities.MUTANT.get().m_262496_(level, new BlockPos(100, 64, 100), net.minecraft.world.entity.MobSpawnType.COMMAND);
        z.m_6469_(level.m_269111_().m_269425_(), 1000);
        // Killing a mutant at (100, 64, 100) must set contamination 12 there, and 599 ticks later
        // it must read 11.
        assertEquals(12, Host.outbreak(server).contaminationAt(new BlockPos(100, 64, 100)));
        server.tick(599);
        assertEquals(11, Host.outbreak(server).contaminationAt(new BlockPos(100, 64, 100)));
        // 55 is added at the player's position, then 80 ticks pass. After that both f_19597_ and
        // f_19613_ must be present and exhaustion must be above 0.
        Host.outbreak(server).addContamination(player.m_20183_(), 55);
        server.tick(80);
        assertTrue(player.m_21023_(MobEffects.f_19597_) && player.m_21023_(MobEffects.f_19613_));
        assertTrue(player.getExhaustion() > 0);
    }

    @Test
    void withBaseDefenseOffNothingContaminates() {
        MinecraftServer server = Host.atDay(5, 100);
        ModConfig.ENABLE_BASE_DEFENSE.set(false);
        ServerPlayer player = server.logIn("Alex");
        Host.outbreak(server).addContamination(player.m_20183_(), 60);
        server.tick(100);
        // With base defense off, the 60 added must read back as 0 after 100 ticks and bring no
        // f_19597_.
        assertEquals(0, Host.outbreak(server).contaminationAt(player.m_20183_()));
        assertFalse(player.m_21023_(MobEffects.f_19597_));
    }

    @Test
    void foodRotsAtANewDayOnlyInFoodRotTiersAndKeepsItsCount() {
        for (long day : new long[]{75, 65}) {
            // Starting at 23990, 10 ticks reach 24000, the next day. At day 75 some but not all of
            // the 30 bread stacks must become f_42583_, and at day 65 none may. Every stack must
            // keep 5 items, and the f_42591_ in slot 30 must stay as it is.
            MinecraftServer server = Host.atDay(day, 23990);
            ModConfig.ENABLE_MUTANT_SPAWNING.set(false);
            ServerPlayer player = bystander(server);
            for (int i = 0; i < 30; i++) player.m_150109_().m_6836_(i, new ItemStack(Items.BREAD, 5));
            player.m_150109_().m_6836_(30, new ItemStack(Items.f_42591_, 3));
            server.tick(10);
            long rotten = 0;
            for (int i = 0; i < 30; i++) {
                ItemStack s = player.m_150109_().m_8020_(i);
                assertEquals(5, s.m_41613_());
                if (s.is(Items.f_42583_)) rotten++;
            }
            assertTrue(day == 75 ? rotten > 0 && rotten < 30 : rotten == 0, "day " + day + ": " + rotten);
            assertTrue(player.m_150109_().m_8020_(30).is(Items.f_42591_));
        }
    }

    @Test
    void dayFiftyBringsOneBossAndDayHundredThreeFinalBossesWhoseDeathLocksAndDrops() {
        // 10 ticks from 23990 on day 49 must bring one boss that is not a natural final boss. The
        // same on day 99 must bring three that all are.
        MinecraftServer server = Host.atDay(49, 23990);
        ServerPlayer player = bystander(server);
        server.tick(10);
        List<ParasiteBossEntity> bosses = Host.all(server, ParasiteBossEntity.class);
        assertEquals(1, bosses.size());
        assertFalse(bosses.get(0).isNaturalFinalBoss());
        assertTrue(Host.sent(player).contains("chat: A parasite boss has appeared nearby!"));
        server = Host.atDay(99, 23990);
        player = bystander(server);
        server.tick(10);
        bosses = Host.all(server, ParasiteBossEntity.class);
        assertEquals(3, bosses.size());
        assertTrue(bosses.stream().allMatch(ParasiteBossEntity::isNaturalFinalBoss));
        ParasiteBossEntity boss = bosses.get(0);
        // Killing just one of the three must lock the outbreak and post the final message. It must
        // also drop 4 diamonds plus ammo: 16 pistol, 32 rifle, 8 sniper and 16 shotgun.
        boss.m_6469_(Host.level(server).m_269111_().m_269425_(), 1000);
        assertTrue(Host.outbreak(server).locked());
        assertTrue(Host.sent(player).contains("chat: The final parasite is dead. The outbreak cycle is over."));
        Map<String, Integer> drops = new TreeMap<>();
        // The regex drops leading digits and a space, so stacks are keyed by the remaining text
        // and their counts summed.
        for (ItemEntity e : Host.all(server, ItemEntity.class)) drops.merge(e.getItem().toString().replaceAll("^\\d+ ", ""), e.getItem().m_41613_(), Integer::sum);
        assertEquals(Map.of("minecraft:diamond", 4, "mod_5cfe4f15:ammo_pistol", 16, "mod_5cfe4f15:ammo_rifle", 32, "mod_5cfe4f15:ammo_sniper", 8,
                "mod_5cfe4f15:ammo_shotgun", 16), drops);
    }
}
