/*
 * Ticks a server against the mod's zombie variants and the parasite boss and asserts their
 * numbers. It covers starting values for a given day, targeting of players and kin, digging and
 * building blocks, spitting, pearls and explosions, reinforcement calls and boss bar state.
 * Several tests start a second server on the same folder with Host.server(server.getFolder()) and
 * look the entity up again, which checks that saved state comes back instead of being reset.
 * Distances use Math.hypot on x and z only, measured from x 0.5, z 0.5, the coordinates passed in
 * for the player.
 */
package cn.ixvemex.generated.mod5cfe4f15;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.network.protocol.game.ClientboundBossEventPacket;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

class MobTest {
    /**
     * Returns the event of the first ClientboundBossEventPacket recorded for this player.
     * orElseThrow fails the test if no such packet was recorded.
     */
    private static BossEvent bar(ServerPlayer player) {
        return player.f_8906_.sent().stream().filter(p -> p instanceof ClientboundBossEventPacket).map(p -> ((ClientboundBossEventPacket) p).event()).findFirst().orElseThrow();
    }

    /**
     * Fills a 7-wide line, x from -3 to 3, at the given z, starting at y 64 and going up height
     * blocks. With height 1 this is a single row of 7 blocks at y 64.
     */
    private static void wall(MinecraftServer server, Block block, int z, int height) {
        for (int x = -3; x <= 3; x++) for (int y = 64; y < 64 + height; y++) Host.level(server).m_46597_(new BlockPos(x, y, z), block.m_49966_());
    }

    @Test
    void aMutantGrowsWithTheDayAndItsHitsWeaken() {
        MinecraftServer server = Host.calm(60, 1000);
        ServerPlayer player = Host.tough(server, 0.5, 64, 0.5);
        MutantZombieEntity z = Host.spawn(server, ModEntities.MUTANT.get(), 0.5, 5.5);
        assertEquals(42.5f, z.m_21223_(), 1e-4);
        assertEquals(3.75, z.m_21133_(Attributes.f_22281_), 1e-4);
        assertEquals(0.265, z.m_21133_(Attributes.f_22279_), 1e-4);
        assertEquals(6, z.stage());
        assertFalse(z.isBaby());
        server.tick(60);
        assertEquals(player, z.m_5448_());
        assertTrue(player.m_21223_() < 1000);
        // The tolerance of 20 lets any duration from 80 to 120 pass.
        assertEquals(100, player.getEffect(MobEffects.f_19613_).getDuration(), 20);
        z.m_6469_(Host.level(server).m_269111_().m_269425_(), 10);
        server = Host.server(server.getFolder());
        server.tick();
        // The 42.5 read before the restart, less the 10 passed in just before it, gives 32.5. The
        // value after reopening must equal that, which the message reads as reloading healing
        // nothing.
        assertEquals(32.5f, Host.all(server, MutantZombieEntity.class).get(0).m_21223_(), 1e-4, "reloading heals nothing");
    }

    @Test
    void aMutantNeverTargetsOrHitsBackItsKin() {
        MinecraftServer server = Host.calm(30, 1000);
        ServerLevel level = Host.level(server);
        MutantZombieEntity z = Host.spawn(server, ModEntities.MUTANT.get(), 0.5, 0.5);
        VomitedSlimeEntity slime = Host.spawn(server, ModEntities.VOMITED_SLIME.get(), 2.5, 0.5);
        ParasiteBossEntity boss = Host.spawn(server, ModEntities.BOSS.get(), 0.5, 3.5);
        Villager villager = Host.spawn(server, EntityType.VILLAGER, 0.5, -9.5);
        // The mutant is hit by a source tied to the boss, and the slime by one tied to the mutant.
        // After 20 ticks the mutant must have no last attacker and must target the villager, so
        // hits between kin are expected to leave no retaliation.
        z.m_6469_(level.m_269111_().m_269333_(boss), 1);
        slime.m_6469_(level.m_269111_().m_269333_(z), 1);
        server.tick(20);
        assertNull(z.getLastHurtByMob());
        assertEquals(villager, z.m_5448_());
        // Setting the slime as target directly must be refused, leaving the villager in place.
        z.m_6710_(slime);
        assertEquals(villager, z.m_5448_());
        // The three checks are joined with ||, so all of them must be false for the assertion to
        // pass.
        assertFalse(slime.m_7327_(z) || slime.m_6779_(z) || boss.m_6779_(z));
    }

    @Test
    void fromDayFiftyAMutantDigsThroughPlanksLateObsidianSlowlyButNeverBedrock() {
        // Runs once for each block. Blocks.f_50080_ gets day 85 and the other two get day 55. Only
        // Blocks.f_50752_ is expected to survive the 400-tick limit.
        for (Block block : new Block[]{Blocks.OAK_PLANKS, Blocks.f_50080_, Blocks.f_50752_}) {
            MinecraftServer server = Host.calm(block == Blocks.f_50080_ ? 85 : 55, 1000);
            wall(server, block, 16, 1);
            Host.tough(server, 0.5, 64, 20.5);
            Host.spawn(server, ModEntities.MUTANT.get(), 0.5, 11.5);
            int ticks = 0;
            // Ticks until the block at (0, 64, 16) passes the m_46859_ check or 400 ticks have
            // run. ticks then holds the count that the duration check uses.
            for (; ticks < 400 && !Host.level(server).m_46859_(new BlockPos(0, 64, 16)); ticks++) server.tick();
            boolean dug = Host.level(server).m_46859_(new BlockPos(0, 64, 16));
            assertEquals(block != Blocks.f_50752_, dug, block.toString());
            // For f_50080_ the loop must have run more than 200 ticks; the message contrasts this
            // with 120 for stone.
            assertTrue(block != Blocks.f_50080_ || ticks > 200, "obsidian outlasts stone's 120, took " + ticks);
            // A dug wall must leave contamination 3 at the wall position, and an intact one must
            // leave 0.
            assertEquals(dug ? 3 : 0, Host.outbreak(server).contaminationAt(new BlockPos(0, 64, 16)), "the chunk past the wall");
        }
    }

    @Test
    void fromT6AMutantBuildsCobblestoneTowardsAHigherTargetUnlessItIsAReinforcement() {
        // The T6 and reinforcement runs use day 65, and the T5 run uses 55. A Blocks.f_50069_
        // block at (0, 66, 0) sits under the player, who is placed at y 67. Only the T6 run may
        // leave f_50652_ anywhere in z -3..3 at x 0, y 64.
        for (String how : new String[]{"T6", "reinforcement", "T5"}) {
            MinecraftServer server = Host.calm(how.equals("T5") ? 55 : 65, 1000);
            Host.level(server).m_46597_(new BlockPos(0, 66, 0), Blocks.f_50069_.m_49966_());
            Host.tough(server, 0.5, 67, 0.5);
            MutantZombieEntity z = Host.spawn(server, ModEntities.MUTANT.get(), 0.5, 2.5);
            if (how.equals("reinforcement")) z.markAsReinforcement();
            server.tick(100);
            boolean built = IntStream.rangeClosed(-3, 3).anyMatch(dz -> Host.level(server).m_8055_(new BlockPos(0, 64, dz)).m_60713_(Blocks.f_50652_));
            assertEquals(how.equals("T6"), built, how);
        }
    }

    @Test
    void aVomiterSpitsAtAPlayerTenBlocksAwayLeavingAPersistentSlime() {
        MinecraftServer server = Host.calm(20, 1000);
        ServerPlayer player = Host.tough(server, 0.5, 64, 0.5);
        // The vomiter starts 10 blocks along z from the player. Within 30 ticks exactly one
        // VomitedSlimeEntity must exist, and it must be persistent.
        Host.spawn(server, ModEntities.VOMITER.get(), 0.5, 10.5);
        server.tick(30);
        List<VomitedSlimeEntity> slimes = Host.all(server, VomitedSlimeEntity.class);
        assertEquals(1, slimes.size());
        assertTrue(slimes.get(0).isPersistenceRequired());
        // A bound of 998 from the starting 1000 covers the spit's 2. It uses <= because the slime
        // may take more.
        assertTrue(player.m_21223_() <= 998, "spit for 2, and the slime may follow");
    }

    @Test
    void anObsidianZombieKeepsItsFixedStatsAndIsFireImmune() {
        MinecraftServer server = Host.calm(40, 1000);
        ObsidianZombieEntity z = Host.spawn(server, ModEntities.OBSIDIAN.get(), 0.5, 0.5);
        server.tick(40);
        assertEquals(60f, z.m_21233_());
        assertEquals(60f, z.m_21223_());
        assertEquals(20.0, z.m_21133_(Attributes.f_22284_));
        assertEquals(0.23, z.m_21133_(Attributes.f_22279_), 1e-6);
        // The attack value must follow the day as 2.5 times DayTier.damageForDay(40), while the
        // other values stay at fixed numbers.
        assertEquals(2.5 * DayTier.damageForDay(40), z.m_21133_(Attributes.f_22281_), 1e-4);
        z.setSecondsOnFire(5);
        assertFalse(z.m_6060_());
        server.tick(19);
        // The 100 passed here exceeds the 60 read above. After one more tick the entity must be
        // removed, which the message ties to its stats being reapplied.
        z.m_6469_(Host.level(server).m_269111_().m_269425_(), 100);
        server.tick();
        assertTrue(z.isRemoved(), "stays dead when its stats are reapplied");
    }

    @Test
    void anInvisibleZombieIsRevealedForSixtyTicksAfterThreeHundredHiddenOnesEvenAcrossASave() {
        MinecraftServer server = Host.calm(20, 1000);
        Host.spawn(server, ModEntities.INVISIBLE.get(), 0.5, 0.5);
        // 150 ticks before the restart and 149 after make 299 hidden ticks, so revealTicks must
        // still be 0. The next tick is the 300th and must set it to 60. That only works if the
        // count survives the restart.
        server.tick(150);
        server = Host.server(server.getFolder());
        server.tick(149);
        InvisibleZombieEntity z = Host.all(server, InvisibleZombieEntity.class).get(0);
        assertEquals(0, z.revealTicks());
        server.tick();
        assertEquals(60, z.revealTicks());
        assertTrue(z.m_21023_(MobEffects.f_19619_));
        // After 60 more ticks the reveal must have counted down to 0, and the m_21023_ check on
        // f_19619_ must be false again.
        server.tick(60);
        assertEquals(0, z.revealTicks());
        assertFalse(z.m_21023_(MobEffects.f_19619_));
    }

    @Test
    void anEnderPowerZombieThrowsItsPearlAndLandsNearItsTarget() {
        MinecraftServer server = Host.calm(35, 1000);
        Host.tough(server, 0.5, 64, 0.5);
        EnderPowerZombieEntity z = Host.spawn(server, ModEntities.ENDER_POWER.get(), 0.5, 15.5);
        assertTrue(z.getItemBySlot(EquipmentSlot.MAINHAND).is(Items.f_42584_));
        double jump = 0;
        // Ticks up to 60 times and stops on the first tick whose x/z move is at least 2 blocks.
        // That move is taken as the pearl landing.
        for (int i = 0; i < 60 && jump < 2; i++) {
            double x = z.m_20185_(), zz = z.m_20189_();
            server.tick();
            jump = Math.hypot(z.m_20185_() - x, z.m_20189_() - zz);
        }
        double d = Math.hypot(z.m_20185_() - 0.5, z.m_20189_() - 0.5);
        // The landing point must be more than 1.5 and less than 8.8 blocks from the player, and no
        // EnderPowerPearlEntity may be left afterwards.
        assertTrue(jump >= 2 && d > 1.5 && d < 8.8, "jump " + jump + ", distance " + d);
        assertEquals(List.of(), Host.all(server, EnderPowerPearlEntity.class));
        z.m_6469_(Host.level(server).m_269111_().m_269425_(), 1000);
        // After the 1000 call no ItemEntity may exist, so nothing is expected to drop, including
        // the held item.
        assertEquals(List.of(), Host.all(server, ItemEntity.class));
    }

    @Test
    void anExplodingZombieBlowsUpOnceNearItsTargetAndIsGone() {
        MinecraftServer server = Host.calm(45, 1000);
        ServerPlayer player = Host.tough(server, 0.5, 64, 0.5);
        ExplodingZombieEntity z = Host.spawn(server, ModEntities.EXPLODING.get(), 0.5, 8.5);
        assertTrue(z.getItemBySlot(EquipmentSlot.OFFHAND).is(Items.f_41996_));
        server.tick(60);
        // Spawned 8 blocks from the player, it must be removed within 60 ticks, and the player
        // must end below 1000.
        assertTrue(z.isRemoved());
        assertTrue(player.m_21223_() < 1000, "hurt by the blast");
    }

    @Test
    void aGiantSlamsThosePlayersInReachSparesKinAndCallsThreeMutantsOnceAtHalfHealth() {
        MinecraftServer server = Host.calm(60, 1000);
        ServerPlayer player = Host.tough(server, 0.5, 64, 0.5);
        GiantZombieEntity giant = Host.spawn(server, ModEntities.GIANT.get(), 0.5, 4.5);
        MutantZombieEntity kin = Host.spawn(server, ModEntities.MUTANT.get(), 2.5, 0.5);
        kin.m_21530_();
        assertEquals(250f, giant.m_21233_());
        assertEquals(0.3, giant.m_21133_(Attributes.f_22278_), 1e-6);
        while (giant.slamTicks() == 0) server.tick();
        // The player at 4 blocks must lose exactly 5.625 from 1000, within 0.001. The third
        // component of m_20184_ must fall below -0.5, which the message calls north. The kin 2
        // blocks off must keep its two values equal.
        assertEquals(1000 - 5.625, player.m_21223_(), 1e-3);
        assertTrue(player.m_20184_().f_82481_ < -0.5, "knocked north, away from the giant");
        assertEquals(kin.m_21233_(), kin.m_21223_());
        // 126 taken from 250 leaves 124, below half (125). After one tick exactly three
        // reinforcement mutants must exist.
        giant.m_6469_(Host.level(server).m_269111_().m_269425_(), 126);
        server.tick();
        assertEquals(3, Host.all(server, MutantZombieEntity.class).stream().filter(MutantZombieEntity::isReinforcement).count());
        server = Host.server(server.getFolder());
        GiantZombieEntity reopened = Host.all(server, GiantZombieEntity.class).get(0);
        // Another 10 after the restart goes further below half. The count must stay at 3, so the
        // one-time call must be remembered through the save.
        reopened.m_6469_(Host.level(server).m_269111_().m_269425_(), 10);
        server.tick(5);
        assertEquals(3, Host.all(server, MutantZombieEntity.class).stream().filter(MutantZombieEntity::isReinforcement).count());
        while (reopened.f_19797_ % 20 != 19) server.tick();
        reopened.m_6469_(Host.level(server).m_269111_().m_269425_(), 1000);
        server.tick();
        assertTrue(reopened.isRemoved(), "stays dead when its stats are reapplied");
    }

    @Test
    void theBossBarFollowsHealthRageStaysAcrossASaveAndSummonsTakeItsTarget() {
        MinecraftServer server = Host.calm(50, 1000);
        ServerPlayer player = Host.tough(server, 0.5, 64, 0.5);
        ParasiteBossEntity boss = Host.spawn(server, ModEntities.BOSS.get(), 0.5, 6.5);
        assertEquals(600f, boss.m_21223_());
        // 300 taken from 600 leaves 0.5 progress, checked within 0.02 after 199 ticks, with the
        // bar still RED. No mutant may exist at 199, and at most 3 may appear on the 200th tick.
        boss.m_6469_(Host.level(server).m_269111_().m_269425_(), 300);
        server.tick(199);
        BossEvent bar = bar(player);
        assertEquals(0.5f, bar.getProgress(), 0.02f);
        assertEquals(BossEvent.BossBarColor.RED, bar.getColor());
        assertEquals(List.of(), Host.all(server, MutantZombieEntity.class));
        server.tick();
        int first = Host.all(server, MutantZombieEntity.class).size();
        assertTrue(first <= 3);
        server.tick(150);
        List<MutantZombieEntity> summoned = Host.all(server, MutantZombieEntity.class);
        // 150 ticks later there must be at least one mutant and no more than three beyond the
        // first count. All of them must be reinforcements that share the boss's non-null target.
        assertTrue(!summoned.isEmpty() && summoned.size() <= first + 3);
        assertTrue(summoned.stream().allMatch(m -> m.isReinforcement() && m.m_5448_() == boss.m_5448_() && boss.m_5448_() != null));
        assertTrue(player.getEffect(MobEffects.f_19597_).getAmplifier() == 1 && player.m_21023_(MobEffects.f_19613_));
        // Another 60 brings 300 down to 240, 40% of 600, and the boss must then report isEnraged.
        // After the restart the reopened boss must read 30.0 and 0.78. A player who logs in fresh
        // must see a PURPLE bar and be listed on it.
        boss.m_6469_(Host.level(server).m_269111_().m_269425_(), 60);
        server.tick();
        assertTrue(boss.isEnraged());
        server = Host.server(server.getFolder());
        ServerPlayer sam = server.logIn("Sam");
        ParasiteBossEntity reopened = Host.all(server, ParasiteBossEntity.class).get(0);
        assertEquals(30.0, reopened.m_21133_(Attributes.f_22281_));
        assertEquals(0.78, reopened.m_21133_(Attributes.f_22279_), 1e-6);
        assertEquals(BossEvent.BossBarColor.PURPLE, bar(sam).getColor());
        assertTrue(((ServerBossEvent) bar(sam)).getPlayers().contains(sam));
    }
}
