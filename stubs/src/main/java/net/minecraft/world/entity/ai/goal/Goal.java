// Stand-in for Minecraft 1.20.1 Goal, not the real class: a goal ticks while it can be used.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    public abstract boolean canUse();

    /**
     * This stub has no start, stop or continue checks, unlike the real goal.
     */
    public void tick() {}
}
