// Stand-in for Minecraft 1.20.1 RandomLookAroundGoal, not the real class: the stand-in has no such movement, so it never runs.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
    public RandomLookAroundGoal(Mob mob) {}

    /**
     * This stub always gives false; the real goal runs on a small random chance.
     */
    @Override public boolean canUse() { return false; }
}
