// Stand-in for Minecraft 1.20.1 Explosion, not the real class: what Level.explode returns.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record Explosion(@Nullable Entity source, Vec3 center, float radius, boolean fire) {}
