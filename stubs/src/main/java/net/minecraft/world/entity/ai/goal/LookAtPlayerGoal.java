// Stand-in for Minecraft 1.20.1 LookAtPlayerGoal, not the real class: the stand-in has no idle looking, so it never runs.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAt, float distance) {}

    /**
     * This stub always gives false; the real goal sometimes runs while a player is near.
     */
    @Override public boolean canUse() { return false; }
}
