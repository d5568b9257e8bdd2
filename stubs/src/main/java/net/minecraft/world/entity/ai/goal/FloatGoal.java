// Stand-in for Minecraft 1.20.1 FloatGoal, not the real class: the stand-in has no such movement, so it never runs.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) {}

    /**
     * This stub always gives false; the real goal runs while the mob is in water or lava.
     */
    @Override public boolean canUse() { return false; }
}
