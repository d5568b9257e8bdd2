// Stand-in for Forge 47 ForgeSpawnEggItem, not the real class: used on a block, it spawns its mob against the clicked face.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

/**
 * Extends plain Item, where Forge's class extends SpawnEggItem, and the two colours are dropped
 * instead of kept for tinting.
 */
public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.type = type;
    }

    public EntityType<? extends Mob> getType() { return type.get(); }

    @Override
    public InteractionResult useOn(Player player, InteractionHand hand, BlockPos pos, Direction face) {
        if (!(player.m_9236_() instanceof ServerLevel level)) return InteractionResult.SUCCESS;
        if (type.get().m_262496_(level, pos.m_121945_(face), MobSpawnType.SPAWN_EGG) != null && !player.m_7500_()) player.m_21120_(hand).m_41774_(1);
        return InteractionResult.CONSUME;
    }
}
