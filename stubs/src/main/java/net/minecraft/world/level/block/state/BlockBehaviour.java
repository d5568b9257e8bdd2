// Stand-in for Minecraft 1.20.1 BlockBehaviour, not the real class.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { // use
        return InteractionResult.PASS;
    }

    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) { // onRemove
        if (this instanceof EntityBlock && !state.m_60713_(newState.m_60734_())) level.removeBlockEntity(pos);
    }

    public static class Properties {
        boolean hasCollision = true;
        ToIntFunction<BlockState> lightEmission = s -> 0;
        float destroyTime;
        float explosionResistance;
        boolean requiresCorrectToolForDrops;

        public static Properties m_284310_() { return new Properties(); } // of
        /**
         * Vanilla clamps a negative resistance to zero; this stub stores it as given.
         */
        public Properties m_60913_(float destroyTime, float resistance) { this.destroyTime = destroyTime; this.explosionResistance = resistance; return this; } // strength
        public Properties m_60953_(ToIntFunction<BlockState> light) { this.lightEmission = light; return this; } // lightLevel
        public Properties m_60999_() { this.requiresCorrectToolForDrops = true; return this; } // requiresCorrectToolForDrops
        /**
         * Vanilla also clears canOcclude here; this stub tracks collision only.
         */
        public Properties noCollission() { this.hasCollision = false; return this; }
    }
}
