/*
 * Checks the three base blocks in a calm world built by Host, where mutant spawning is off. The
 * purifier's timed and right-click cleansing is read back as per-chunk contamination. The UV
 * lamp's light and damage are measured on a mutant and a plain zombie, along with its registry
 * entry. The fridge test covers its menu on server and client, moving stacks between the fridge
 * and the player, keeping items across a server restart, and dropping them when the block is
 * removed. Each test advances the server by explicit tick counts, so the asserted numbers depend
 * on exact tick timing.
 */
package cn.ixvemex.generated.mod5cfe4f15;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import cn.ixvemex.generated.mod5cfe4f15.client.FridgeScreen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

class BlockTest {
    /**
     * Replaces whatever the main hand held, then clicks the up face of on, so the block is placed
     * one above that position.
     */
    private static void place(ServerPlayer player, ItemStack block, BlockPos on) {
        player.setItemInHand(InteractionHand.MAIN_HAND, block);
        player.useItemOn(InteractionHand.MAIN_HAND, on, Direction.UP);
    }

    @Test
    void aPurifierCleansThreeByThreeChunksEveryFortyTicksAndFiveByFiveOnARightClick() {
        MinecraftServer server = Host.calm(10, 1000);
        ServerPlayer player = server.logIn("Alex");
        ParasiticOutbreakSystem outbreak = Host.outbreak(server);
        // Seeds contamination 30 at x = 3, 19, 35 and 51 (z = 3). That puts one sample in each of
        // chunks 0 to 3 along x, so each chunk's level is read separately.
        for (int cx = 0; cx < 4; cx++) outbreak.addContamination(new BlockPos(cx * 16 + 3, 64, 3), 30);
        // Clicking the top of (3,63,3) puts the purifier at (3,64,3), inside chunk 0.
        place(player, new ItemStack(ModItems.PURIFIER.get()), new BlockPos(3, 63, 3));
        // After 39 ticks the first pulse has not yet come, so every level is still 30.
        server.tick(39);
        assertEquals(List.of(30, 30, 30, 30), levels(outbreak));
        server.tick();
        // The 40th tick cleanses the 3x3 chunk area centred on chunk 0, which reaches chunks 0 and
        // 1 along this row: 30 - 4 = 26 there, and chunks 2 and 3 are untouched.
        assertEquals(List.of(26, 26, 30, 30), levels(outbreak));
        player.useItemOn(InteractionHand.MAIN_HAND, new BlockPos(3, 64, 3), Direction.UP);
        // A right click covers 5x5 chunks and takes 10: chunks 0 and 1 go from 26 to 16, chunk 2
        // from 30 to 20, and chunk 3, three chunks away, stays at 30.
        assertEquals(List.of(16, 16, 20, 30), levels(outbreak));
        ModConfig.ENABLE_BASE_DEFENSE.set(false);
        player.useItemOn(InteractionHand.MAIN_HAND, new BlockPos(3, 64, 3), Direction.UP);
        server.tick(40);
        // With base defense off, neither the click nor a full 40-tick pulse changes any level.
        assertEquals(List.of(16, 16, 20, 30), levels(outbreak));
    }

    private static List<Integer> levels(ParasiticOutbreakSystem outbreak) {
        // Reads the same four sample points as the seeding loop, in chunk order, so the list lines
        // up with the expected values.
        return List.of(0, 1, 2, 3).stream().map(cx -> outbreak.contaminationAt(new BlockPos(cx * 16 + 3, 64, 3))).toList();
    }

    @Test
    void aUvLampLightsBurnsMutantsNotZombiesAndIsRegisteredWhileItStands() {
        MinecraftServer server = Host.calm(1, 1000);
        ServerLevel level = Host.level(server);
        BlockPos lamp = new BlockPos(0, 64, 0);
        // Set directly rather than placed by a player, so the registry check below also covers
        // blocks that appear without an item use.
        level.m_46597_(lamp, ModBlocks.UV_LAMP.get().m_49966_());
        assertEquals(12, level.m_8055_(lamp).getLightEmission());
        // The mutant stands 3.5 blocks from the lamp and the zombie 2.5 blocks on the other side.
        // The zombie being closer shows it is spared by its type, not its distance.
        MutantZombieEntity mutant = Host.spawn(server, ModEntities.MUTANT.get(), 3.5, 0.5);
        Zombie zombie = Host.spawn(server, EntityType.ZOMBIE, -2.5, 0.5);
        server.tick(40);
        assertEquals(mutant.m_21233_() - 4, mutant.m_21223_());
        assertEquals(zombie.m_21233_(), zombie.m_21223_());
        // The query point is 5 blocks from the lamp, inside radius 6.
        assertTrue(UvLampRegistry.hasLampWithin(level, new BlockPos(0, 64, 5), 6));
        level.m_46597_(lamp, Blocks.f_50069_.m_49966_());
        assertFalse(UvLampRegistry.hasLampWithin(level, new BlockPos(0, 64, 5), 6));
        server.tick(20);
        // Once the lamp is gone the mutant loses no further health: it stays exactly 4 below its
        // maximum.
        assertEquals(mutant.m_21233_() - 4, mutant.m_21223_());
    }

    @Test
    void aFridgeOpensOnBothSidesMovesStacksKeepsThemAcrossASaveAndDropsThemWhenBroken() {
        MinecraftServer server = Host.calm(1, 1000);
        ServerPlayer player = server.logIn("Alex");
        BlockPos fridge = new BlockPos(0, 64, 2);
        // Clicks the up face of the position below fridge, so the fridge lands at fridge, where
        // the later block-entity lookups expect it.
        place(player, new ItemStack(ModItems.FRIDGE.get()), fridge.m_7495_());
        player.m_150109_().m_6836_(9, new ItemStack(Items.BREAD, 10));
        player.useItemOn(InteractionHand.MAIN_HAND, fridge, Direction.NORTH);
        FridgeMenu menu = (FridgeMenu) player.containerMenu;
        // 63 slots: the fridge's 27 plus the player's 36. Moving menu slot 27 empties player slot
        // 9 and fills fridge slot 0.
        assertEquals(63, menu.f_38839_.size());
        // The client menu's first slot shares the same container object as the server's, since
        // client and server run in one process here.
        assertTrue(Host.CLIENT.f_91074_.containerMenu instanceof FridgeMenu client && client.f_38839_.get(0).container == menu.f_38839_.get(0).container);
        assertTrue(Host.CLIENT.screen instanceof FridgeScreen);
        assertTrue(Host.CLIENT.renderFrame().drawn().contains(new GuiGraphics.Drawn("blit", 125, 37, 301, 203, 0, "minecraft:textures/gui/container/generic_54.png")));
        menu.m_7648_(player, 27);
        ModBlocks.FridgeBlockEntity box = (ModBlocks.FridgeBlockEntity) Host.level(server).m_7702_(fridge);
        assertEquals("10 minecraft:bread", box.m_8020_(0).toString());
        assertTrue(player.m_150109_().m_8020_(9).m_41619_());
        menu.m_7648_(player, 0);
        // Moving fridge slot 0 back puts the bread in player slot 8 rather than its old slot 9.
        assertEquals("10 minecraft:bread", player.m_150109_().m_8020_(8).toString());
        // Moves the bread from the menu's last slot back into fridge slot 0 before the restart,
        // which the check after reopening relies on.
        menu.m_7648_(player, 62);
        // Host.server stops the running server and opens the same folder, so the fridge contents
        // must come from the saved world.
        server = Host.server(server.getFolder());
        player = server.logIn("Alex");
        box = (ModBlocks.FridgeBlockEntity) Host.level(server).m_7702_(fridge);
        assertEquals("10 minecraft:bread", box.m_8020_(0).toString());
        player.useItemOn(InteractionHand.MAIN_HAND, fridge, Direction.NORTH);
        // Moving the player 9.5 blocks away makes the next tick close the menu on both sides.
        player.m_6021_(9.5, 64, 2.5);
        server.tick();
        assertNull(player.containerMenu);
        assertNull(Host.CLIENT.screen);
        Host.level(server).m_46597_(fridge, Blocks.AIR.m_49966_());
        assertNull(Host.level(server).m_7702_(fridge));
        // Removing the block leaves no block entity and exactly one dropped item entity, holding
        // all 10 bread.
        assertEquals(List.of("10 minecraft:bread"), Host.all(server, ItemEntity.class).stream().map(e -> e.getItem().toString()).toList());
    }
}
