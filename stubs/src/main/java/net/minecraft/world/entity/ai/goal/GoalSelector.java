// Stand-in for Minecraft 1.20.1 GoalSelector, not the real class: each tick, every usable goal ticks, lowest priority number first.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
    private record WrappedGoal(int priority, Goal goal) {}

    private final List<WrappedGoal> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) { // addGoal
        goals.add(new WrappedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(WrappedGoal::priority));
    }

    /**
     * This stub has no control flags, so goals that would conflict all run.
     */
    public void tick() { for (WrappedGoal w : goals) if (w.goal.canUse()) w.goal.tick(); }
}
