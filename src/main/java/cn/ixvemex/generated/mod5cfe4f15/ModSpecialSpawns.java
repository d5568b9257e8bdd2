/*
 * Picks and prepares a mutant for a spawn position, using the current outbreak day and random
 * rolls.
 */
package cn.ixvemex.generated.mod5cfe4f15;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;

public final class ModSpecialSpawns {
	private ModSpecialSpawns() {}

	/** Returns a configured mutant for natural/event spawning: horde members roll stage types by day,
	 * any spawn occasionally rolls an invisible, otherwise a plain mutant is created. */
	public static MutantZombieEntity create(ServerLevel level, BlockPos pos, boolean fromHorde) {
		RandomSource random = level.f_46441_;
		long day = ParasiticOutbreakSystem.of(level).day();
		MutantZombieEntity mutant = null;

		// Horde stages are tried from the latest down. Each stage needs its own day threshold and
		// its own roll, so a failed roll falls through to the next lower stage. For example, on
		// day 50 the giant branch is skipped, exploding gets 8%, and ender power is rolled only if
		// that fails.
		if (fromHorde) {
			if (day >= 60L && random.m_188501_() < 0.05f
					&& ParasiticOutbreakSystem.of(level).tryReserveGiantSlot(level, pos)) {
				mutant = ModEntities.GIANT.get().m_20615_(level);
			} else if (day >= 45L && random.m_188501_() < 0.08f) {
				mutant = ModEntities.EXPLODING.get().m_20615_(level);
			} else if (day >= 35L && random.m_188501_() < 0.10f) {
				mutant = ModEntities.ENDER_POWER.get().m_20615_(level);
			} else if (day >= 25L && random.m_188501_() < 0.12f) {
				mutant = ModEntities.OBSIDIAN.get().m_20615_(level);
			} else if (day >= 15L && random.m_188501_() < 0.15f) {
				mutant = ModEntities.VOMITER.get().m_20615_(level);
			}
		}
		// Any spawn, horde or not, that is still unset from day 20 on has a 1% chance of becoming
		// invisible.
		if (mutant == null && day >= 20L && random.m_188501_() < 0.01f) {
			mutant = ModEntities.INVISIBLE.get().m_20615_(level);
		}
		if (mutant == null) {
			mutant = ModEntities.MUTANT.get().m_20615_(level);
		}
		// This guard covers a null result from m_20615_; in that case nothing is positioned and
		// null is returned.
		if (mutant != null) {
			// Centres the mob on the block (+0.5 on x and z) with a yaw of random × 360 and a
			// pitch of 0.
			mutant.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5,
					random.m_188501_() * 360f, 0f);
			mutant.m_6518_(level, level.m_6436_(pos), MobSpawnType.EVENT, null, null);
		}
		return mutant;
	}
}
