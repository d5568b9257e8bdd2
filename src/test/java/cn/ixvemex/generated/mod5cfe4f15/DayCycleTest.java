/*
 * Checks the outbreak day counter and how it reaches players. Each world starts at day 0 and the
 * first tick makes it day 1. A day is counted only when the day clock naturally reaches the next
 * multiple of 24000, and each new day is announced by chat, a title and a DaySync packet. The
 * tests also check that a late joiner receives the current day, that day, blood-moon, lock and
 * contamination state survive a save and reopen, and when the HUD badge is drawn or cleared. Sent
 * packets are compared as their string forms from Host.sent.
 */
package cn.ixvemex.generated.mod5cfe4f15;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import cn.ixvemex.generated.mod5cfe4f15.client.DayHudState;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

class DayCycleTest {
    /**
     * Prefix of the string form of the sync packet; each test appends the day number and the
     * closing bracket.
     */
    private static final String SYNC = "mod_5cfe4f15:main: DaySync[day=";

    private static List<GuiGraphics.Drawn> hud() {
        // Keeps only the day badge: its text starts with DAY, and its backdrop uses the 0x90000000
        // fill colour.
        return Host.CLIENT.renderFrame().drawn().stream().filter(d -> d.text().startsWith("DAY") || d.color() == 0x90000000).toList();
    }

    @Test
    void theFirstTickIsDayOneAndEachNaturalDayAddsOneWithItsTitleAndSync() {
        MinecraftServer server = Host.server();
        ServerPlayer player = server.logIn("Alex");
        server.tick();
        assertEquals(1, Host.outbreak(server).day());
        // The order is fixed: sync of day 0 on login, then the day-1 chat line, then a sync of day
        // 1.
        assertEquals(List.of(SYNC + "0]", "chat: Day 1 of the outbreak begins.", SYNC + "1]"), Host.sent(player));
        assertEquals(List.of(new GuiGraphics.Drawn("fill", 2, 2, 37, 15, 0x90000000, ""), new GuiGraphics.Drawn("text", 5, 5, 35, 14, 0xFFD76A, "DAY 1")), hud());
        Host.level(server).setRaining(true);
        // One tick plus 23999 makes 24000 ticks from the start, the first natural day boundary.
        server.tick(23999);
        assertEquals(2, Host.outbreak(server).day());
        List<String> sent = Host.sent(player);
        // With rain, the new day also gets a title with timing 10/80/20 and a rain subtitle. The
        // sync is sent last, after the title.
        assertEquals(List.of("chat: Day 2 of the outbreak begins.", "title timing: 10/80/20", "subtitle: Rain falls: the infected stir", "title: Day 2", SYNC + "2]"),
                sent.subList(sent.size() - 5, sent.size()));
    }

    @Test
    void aTimeJumpCountsNoDayButTheNextNaturalMidnightDoes() {
        MinecraftServer server = Host.server();
        server.logIn("Alex");
        server.tick();
        // The jump puts the clock at 120100. A jump counts no day, and 23899 ticks then reach
        // 143999, one short of 144000.
        Host.level(server).setDayTime(5 * 24000 + 100);
        server.tick(23899);
        assertEquals(1, Host.outbreak(server).day());
        server.tick();
        assertEquals(2, Host.outbreak(server).day());
    }

    @Test
    void aPlayerWhoJoinsLaterIsSentTheCurrentDay() {
        MinecraftServer server = Host.atDay(12, 500);
        server.logIn("Alex");
        server.tick(3);
        // Sam receives only the current day, 12, as a single sync and no chat announcement.
        assertEquals(List.of(SYNC + "12]"), Host.sent(server.logIn("Sam")));
    }

    @Test
    void dayNightFlagsLockAndContaminationSurviveSavingAndReopening() {
        MinecraftServer server = Host.atDay(100, 12999);
        ServerPlayer player = server.logIn("Alex");
        server.tick();
        assertTrue(Host.sent(player).contains("chat: A blood moon rises. The infected grow restless."));
        Host.outbreak(server).addContamination(new BlockPos(40, 64, 40), 30);
        server = Host.server(server.getFolder());
        player = server.logIn("Alex");
        server.tick();
        assertEquals(100, Host.outbreak(server).day());
        assertTrue(Host.outbreak(server).isBloodMoon());
        // Reopening during the same blood moon restores the flag without announcing it again.
        assertFalse(Host.sent(player).stream().anyMatch(s -> s.contains("blood moon")), "the night goes on: no second start");
        assertEquals(30, Host.outbreak(server).contaminationAt(new BlockPos(40, 64, 40)));
        Host.outbreak(server).lockAfterBoss(Host.level(server));
        server = Host.server(server.getFolder());
        // The lock set after the boss is read back from the saved world on reopening.
        assertTrue(Host.outbreak(server).locked());
    }

    @Test
    void theHudDrawsNothingBeforeDayOneUnderF1OrWithoutAWorldAndLeavingClearsTheDay() {
        MinecraftServer server = Host.server();
        ServerPlayer player = server.logIn("Alex");
        // Before the first tick the day is still 0 and nothing is drawn.
        assertEquals(List.of(), hud());
        server.tick();
        assertEquals(2, hud().size());
        // With f_92062_ set the badge is hidden; it is cleared again so the later checks see the
        // normal case.
        Host.CLIENT.f_91066_.f_92062_ = true;
        assertEquals(List.of(), hud());
        Host.CLIENT.f_91066_.f_92062_ = false;
        server.logOut(player);
        assertEquals(List.of(), hud());
        server.tick();
        // After logout and one more tick the client-side day falls back to -1.
        assertEquals(-1, DayHudState.day());
    }
}
