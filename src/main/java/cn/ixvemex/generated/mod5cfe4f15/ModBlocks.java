/*
 * Registers three blocks and their block entities for base defense. The purifier and the UV lamp
 * attach a server-only ticker that acts on game-time multiples and does nothing unless
 * ModConfig.baseDefense() is on. The purifier calls ParasiticOutbreakSystem.purify every 40 ticks
 * and with larger arguments when used. The lamp keeps UvLampRegistry in step with its block: it
 * re-adds itself each second and is removed when the block changes. Each second it also damages
 * nearby MutantZombieEntity and ParasiteBossEntity instances. The fridge is a 27-slot container
 * whose contents drop when the block is replaced and persist through the save tag.
 */
package cn.ixvemex.generated.mod5cfe4f15;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlocks {
    private ModBlocks() {}

    /**
     * Holds the three block registrations under this mod's namespace. They only exist once this
     * register is attached to the mod event bus.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.Keys.BLOCKS, "mod_5cfe4f15");

    public static final RegistryObject<Block> PURIFIER =
            BLOCKS.register("purifier", PurifierBlock::new);
    public static final RegistryObject<Block> UV_LAMP =
            BLOCKS.register("uv_lamp", UvLampBlock::new);
    public static final RegistryObject<Block> FRIDGE =
            BLOCKS.register("fridge", FridgeBlock::new);

    /** Central cleaning device: purifies its surroundings periodically and in a larger burst on use. */
    public static final class PurifierBlock extends BaseEntityBlock {
        public PurifierBlock() {
            // Hardness 4 and blast resistance 6 for the purifier.
            super(Properties.m_284310_().m_60913_(4.0f, 6.0f).m_60999_());
        }

        @Override
        public BlockEntity m_142194_(BlockPos pos, BlockState state) {
            return new PurifierBlockEntity(pos, state);
        }

        @Override
        public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

        @Nullable
        @Override
        public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state,
                                                                      BlockEntityType<T> type) {
            // No ticker on the client, so all purification and particles run on the server.
            if (level.f_46443_) return null;
            // The helper returns the ticker only when the requested type is PURIFIER_BE. For any
            // other type it yields null.
            return m_152132_(type, ModEntities.PURIFIER_BE.get(),
                    (lvl, pos, st, be) -> PurifierBlockEntity.serverTick(lvl, pos, st, be));
        }

        @Override
        public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                         InteractionHand hand, BlockHitResult hit) {
            // The burst uses purify(pos, 2, 10) against the periodic purify(pos, 1, 4). The
            // arguments' meaning lies inside ParasiticOutbreakSystem.
            if (!level.f_46443_ && level instanceof ServerLevel sl && ModConfig.baseDefense()) {
                // Immediate large-radius purification burst + visual.
                ParasiticOutbreakSystem.of(sl).purify(pos, 2, 10);
                sl.m_8767_(ParticleTypes.f_123748_, pos.m_123341_() + 0.5, pos.m_123342_() + 0.7,
                        pos.m_123343_() + 0.5, 12, 0.4, 0.3, 0.4, 0.01);
                level.m_5594_(null, pos, SoundEvents.f_11736_, SoundSource.BLOCKS, 0.4f, 1.6f);
            }
            // Both sides report a successful interaction, with the client flag selecting the
            // side-specific variant. This holds even when base defense is off and nothing
            // happened.
            return InteractionResult.m_19078_(level.f_46443_);
        }
    }

    /** UV lamp: emits light and, once a second, damages nearby mutants and purifies its area,
     *  registering itself with UvLampRegistry while it stands. */
    public static final class UvLampBlock extends BaseEntityBlock {
        public UvLampBlock() {
            // Constant light level 12 for every state of the lamp.
            super(Properties.m_284310_().m_60913_(3.0f, 5.0f).m_60953_(s -> 12).m_60999_());
        }

        @Override
        public BlockEntity m_142194_(BlockPos pos, BlockState state) {
            return new UvLampBlockEntity(pos, state);
        }

        @Override
        public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

        @Nullable
        @Override
        public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state,
                                                                      BlockEntityType<T> type) {
            if (level.f_46443_) return null;
            return m_152132_(type, ModEntities.UV_LAMP_BE.get(),
                    (lvl, pos, st, be) -> UvLampBlockEntity.serverTick(lvl, pos, st, be));
        }

        @Override
        public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
            // Only a change to a different block unregisters the lamp. A state change that keeps
            // the same block leaves the registry entry in place.
            if (!state.m_60713_(newState.m_60734_())) UvLampRegistry.remove(level, pos);
            super.m_6810_(state, level, pos, newState, moving);
        }
    }

    /** 27-slot storage container. */
    public static final class FridgeBlock extends BaseEntityBlock {
        public FridgeBlock() {
            super(Properties.m_284310_().m_60913_(4.0f, 8.0f).m_60999_());
        }

        @Override
        public BlockEntity m_142194_(BlockPos pos, BlockState state) {
            return new FridgeBlockEntity(pos, state);
        }

        @Override
        public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

        @Override
        public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
            // Same-block state changes keep the inventory. Only real replacement or breaking drops
            // the 27 slots into the world.
            if (!state.m_60713_(newState.m_60734_())) {
                BlockEntity be = level.m_7702_(pos);
                if (be instanceof FridgeBlockEntity fridge) Containers.m_19002_(level, pos, fridge);
            }
            super.m_6810_(state, level, pos, newState, moving);
        }

        @Override
        public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                         InteractionHand hand, BlockHitResult hit) {
            if (!level.f_46443_ && player instanceof ServerPlayer sp) {
                BlockEntity be = level.m_7702_(pos);
                // Passing pos lets the opened menu learn which fridge it belongs to. Nothing opens
                // if the block entity at pos is not a fridge.
                if (be instanceof FridgeBlockEntity fridge) NetworkHooks.openScreen(sp, fridge, pos);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }
    }

    // ===== Block entities =====

    public static final class PurifierBlockEntity extends BlockEntity {
        public PurifierBlockEntity(BlockPos pos, BlockState state) {
            super(ModEntities.PURIFIER_BE.get(), pos, state);
        }

        public static void serverTick(Level level, BlockPos pos, BlockState state, PurifierBlockEntity be) {
            // Runs once every 40 game ticks, i.e. at game times 0, 40, 80 and so on, rather than
            // 40 ticks after placement. The cheap time check comes before the level and config
            // checks.
            if (level.m_46467_() % 40 != 0) return;
            if (!(level instanceof ServerLevel sl) || !ModConfig.baseDefense()) return;
            ParasiticOutbreakSystem.of(sl).purify(pos, 1, 4);
            // Particles appear on roughly 30% of the active ticks, about once every 6–7 seconds on
            // average.
            if (sl.m_213780_().m_188501_() < 0.3f) {
                sl.m_8767_(ParticleTypes.f_123810_, pos.m_123341_() + 0.5, pos.m_123342_() + 0.8,
                        pos.m_123343_() + 0.5, 3, 0.35, 0.2, 0.35, 0.0);
            }
        }
    }

    public static final class UvLampBlockEntity extends BlockEntity {
        public UvLampBlockEntity(BlockPos pos, BlockState state) {
            super(ModEntities.UV_LAMP_BE.get(), pos, state);
        }

        public static void serverTick(Level level, BlockPos pos, BlockState state, UvLampBlockEntity be) {
            // Acts once per 20 game ticks.
            if (level.m_46467_() % 20 != 0) return;
            if (!(level instanceof ServerLevel sl) || !ModConfig.baseDefense()) return;
            // Checks that the lamp block is still present before registering. This covers removal
            // paths that skipped onRemove and keeps a stale position out of the registry.
            if (!sl.m_8055_(pos).m_60713_(ModBlocks.UV_LAMP.get())) {
                UvLampRegistry.remove(sl, pos); // lamp block is gone
                return;
            }
            // Registration is refreshed every active tick. A lamp placed while base defense was
            // off is picked up within a second of it being turned on.
            UvLampRegistry.add(sl, pos); // (re)register active source
            // Damage nearby hostile mutants within 6 blocks + UV flash.
            AABB box = new AABB(pos).m_82377_(6.0, 6.0, 6.0);
            // Only the two mutant classes match, so players and other mobs inside the box are
            // never hit.
            for (Entity e : sl.m_6249_(null, box, x -> x instanceof MutantZombieEntity || x instanceof ParasiteBossEntity)) {
                // Each matching entity takes 2.0 damage per pass, i.e. 2 per second while it stays
                // in range.
                e.m_6469_(sl.m_269111_().m_269425_(), 2.0f);
                sl.m_8767_(ParticleTypes.f_175830_, e.m_20185_(), e.m_20186_() + 1.0, e.m_20189_(),
                            6, 0.4, 0.6, 0.4, 0.0);
            }
            // Area purification happens on every active tick, whether or not any mutant was found.
            ParasiticOutbreakSystem.of(sl).purify(pos, 1, 2);
        }
    }

    /** 27-slot container BE. */
    public static final class FridgeBlockEntity extends BaseContainerBlockEntity {
        /**
         * The stack list is fixed at 27 entries filled with the empty stack. It must agree with
         * the 27 returned by the size method below.
         */
        private final NonNullList<ItemStack> items = NonNullList.m_122780_(27, ItemStack.f_41583_);

        public FridgeBlockEntity(BlockPos pos, BlockState state) {
            super(ModEntities.FRIDGE_BE.get(), pos, state);
        }

        @Override
        protected Component m_6820_() {
            return Component.m_237115_("container.mod_5cfe4f15.fridge");
        }

        @Override
        protected AbstractContainerMenu m_6555_(int id, Inventory inv) {
            return new FridgeMenu(id, inv, this);
        }

        @Override public int m_6643_() { return 27; }
        /**
         * The fridge counts as empty only if all 27 stacks are empty. One non-empty slot makes it
         * report non-empty.
         */
        @Override public boolean m_7983_() { for (ItemStack s : items) if (!s.m_41619_()) return false; return true; }
        @Override public ItemStack m_8020_(int slot) { return items.get(slot); }

        @Override public ItemStack m_7407_(int slot, int amount) {
            // Splits up to amount from the slot. The block entity is marked dirty only if
            // something was actually taken.
            ItemStack result = ContainerHelper.m_18969_(items, slot, amount);
            if (!result.m_41619_()) m_6596_();
            return result;
        }

        /**
         * Takes the whole stack without marking the block entity dirty. An empty slot returns the
         * shared empty stack unchanged.
         */
        @Override public ItemStack m_8016_(int slot) {
            ItemStack s = items.get(slot);
            if (s.m_41619_()) return ItemStack.f_41583_;
            items.set(slot, ItemStack.f_41583_);
            return s;
        }

        @Override public void m_6836_(int slot, ItemStack stack) {
            items.set(slot, stack);
            // The stored stack is clamped in place to the container's max stack size. For example,
            // 80 items become 64 when that limit is 64.
            if (!stack.m_41619_() && stack.m_41613_() > m_6893_()) stack.m_41764_(m_6893_());
            m_6596_();
        }

        @Override public void m_6211_() { items.clear(); }
        @Override public boolean m_6542_(Player player) {
            // The menu stays open only while this exact block entity is still at its position and
            // the player's squared distance to the block centre is at most 64, i.e. within 8
            // blocks.
            return this.f_58857_ != null && this.f_58857_.m_7702_(this.f_58858_) == this
                    && player.m_20275_(this.f_58858_.m_123341_() + 0.5, this.f_58858_.m_123342_() + 0.5,
                    this.f_58858_.m_123343_() + 0.5) <= 64.0;
        }

        @Override protected void m_183515_(CompoundTag tag) {
            super.m_183515_(tag);
            ContainerHelper.m_18973_(tag, items);
        }
        @Override public void m_142466_(CompoundTag tag) {
            super.m_142466_(tag);
            // Clearing first matters because loading fills only the slots listed in the tag. Slots
            // saved as empty would otherwise keep stale stacks.
            items.clear();
            ContainerHelper.m_18980_(tag, items);
        }
    }
}
