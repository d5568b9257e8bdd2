/*
 * Maps an in-game day to one of eleven tiers, each holding a start day, a dig rule and a flag bit
 * set, and supplies capped per-day curves for health, damage and speed.
 */
package cn.ixvemex.generated.mod5cfe4f15;

public enum DayTier {
    T0(0, DigRule.DIRT, 0), T1(10, DigRule.PLANKS, 0), T2(20, DigRule.PLANKS, 1),
    T3(30, DigRule.PLANKS, 2), T4(40, DigRule.COBBLE, 0), T5(50, DigRule.COBBLE, 0),
    /**
     * Flag arguments are sums of the F_ masks; for example, 28 is F_PLACE, F_FIRERESIST and
     * F_FOODROT together.
     */
    T6(60, DigRule.COBBLE, 4), T7(70, DigRule.COBBLE, 28), T8(80, DigRule.OBSIDIAN, 60), T9(90, DigRule.OBSIDIAN, 124), FINAL(100, DigRule.OBSIDIAN, 125);
    public static final int F_BLOODMOON = 1, F_CLIMB = 2, F_PLACE = 4, F_FIRERESIST = 8, F_FOODROT = 16, F_FASTPLACE = 32, F_HORDE = 64;

    public final int startDay;
    public final DigRule dig;
    private final int flags;

    DayTier(int startDay, DigRule dig, int flags) { this.startDay = startDay; this.dig = dig; this.flags = flags; }

    public static DayTier forDay(long day) {
        if (day >= FINAL.startDay) return FINAL;
        // Day 37 gives 37 / 10 = 3, so T3. Negative days clamp to T0, and FINAL is reached only
        // through the check above.
        int i = (int) Math.min(9, Math.max(0, day / 10));
        return values()[i];
    }

    public static float healthForDay(long day) {
        // Day 50 gives 25 + 0.35 * 40 = 39. All three curves reach their caps at day 110.
        return day < 10 ? 20.0f : Math.min(60.0f, 25.0f + 0.35f * (day - 10));
    }

    public static float damageForDay(long day) {
        return day < 10 ? 2.0f : Math.min(5.0f, 2.5f + 0.025f * (day - 10));
    }

    public static float speedForDay(long day) {
        return day < 10 ? 0.23f : (float) Math.min(0.30, 0.23 + 0.0007 * (day - 10));
    }

    public boolean has(int flag) { return (flags & flag) != 0; }
    public int index() { return ordinal(); }
    /**
     * T9 and FINAL both give 1.54, because the index is capped at 9.
     */
    public float gunScale() { return 1.0f + 0.06f * Math.min(9, index()); }

    public enum DigRule { DIRT, PLANKS, COBBLE, OBSIDIAN }
}
