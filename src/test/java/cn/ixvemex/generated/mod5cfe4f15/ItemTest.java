/*
 * Checks the gun and medical items and the spawn eggs through a player using them in a calm world.
 * Guns are checked for ammo taken from the inventory, damage scaled by the day tier, wall
 * blocking, cooldown, automatic fire and pellet spread. Medical items are checked for healing,
 * effects, cures and cooldown. Also covered are the config switch that disables guns and medicine,
 * spawn-egg placement, and the order of items in the mod's creative tabs and three vanilla tabs.
 * Ammo always goes into inventory slot 20 so rounds can read it back. Cooldowns are checked by
 * ticking the server an exact number of ticks.
 */
package cn.ixvemex.generated.mod5cfe4f15;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

class ItemTest {
    /**
     * Uses Host.tough so the player survives, stands at (0.5,64,0.5) and holds the item. No ammo
     * stack is added when rounds is 0, leaving slot 20 empty.
     */
    private static ServerPlayer holding(MinecraftServer server, RegistryObject<Item> item, RegistryObject<Item> ammo, int rounds) {
        ServerPlayer player = Host.tough(server, 0.5, 64, 0.5);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item.get()));
        if (rounds > 0) player.m_150109_().m_6836_(20, new ItemStack(ammo.get(), rounds));
        return player;
    }

    /**
     * The mutant stands straight ahead along z. The player looks one block above its position so
     * the shot hits the body.
     */
    private static MutantZombieEntity target(MinecraftServer server, ServerPlayer player, double z) {
        MutantZombieEntity mutant = Host.spawn(server, ModEntities.MUTANT.get(), 0.5, z);
        player.lookAt(mutant.m_20182_().add(0, 1, 0));
        return mutant;
    }

    private static int rounds(ServerPlayer player) { return player.m_150109_().m_8020_(20).m_41613_(); }

    @Test
    void aPistolShotSpendsOneRoundAndHurtsByTheTierScaleButNotThroughAWallOrInsideItsCooldown() {
        MinecraftServer server = Host.calm(60, 1000);
        ServerPlayer player = holding(server, ModItems.GUN_PISTOL, ModItems.AMMO_PISTOL, 10);
        // Day 60 falls in tier T6, whose gunScale multiplies the pistol's base damage of 5.
        MutantZombieEntity mutant = target(server, player, 10.5);
        float health = mutant.m_21223_();
        player.useItem(InteractionHand.MAIN_HAND);
        assertEquals(9, rounds(player));
        assertEquals(health - 5 * DayTier.T6.gunScale(), mutant.m_21223_(), 1e-4);
        server.tick(7);
        player.useItem(InteractionHand.MAIN_HAND);
        // Seven ticks are still inside the cooldown: the shot spends nothing. One more tick below
        // lets the next shot through.
        assertEquals(9, rounds(player));
        server.tick();
        // A 7x3 wall at z = 5, between the player and the mutant at z = 10.5.
        for (int x = -3; x <= 3; x++) for (int y = 64; y < 67; y++) Host.level(server).m_46597_(new BlockPos(x, y, 5), Blocks.f_50069_.m_49966_());
        health = mutant.m_21223_();
        player.useItem(InteractionHand.MAIN_HAND);
        assertEquals(8, rounds(player));
        // A shot into the wall still spends a round (9 to 8) but does no damage.
        assertEquals(health, mutant.m_21223_());
    }

    @Test
    void withoutAmmoAGunSaysSoInRedAndSpendsNothingButCreativeNeedsNone() {
        MinecraftServer server = Host.calm(1, 1000);
        ServerPlayer player = holding(server, ModItems.GUN_SNIPER, ModItems.AMMO_SNIPER, 0);
        MutantZombieEntity mutant = target(server, player, 10.5);
        // Pistol ammo is not sniper ammo: those 5 rounds must stay untouched.
        player.m_150109_().m_6836_(21, new ItemStack(ModItems.AMMO_PISTOL.get(), 5));
        player.useItem(InteractionHand.MAIN_HAND);
        ClientboundSystemChatPacket line = (ClientboundSystemChatPacket) player.f_8906_.sent().get(player.f_8906_.sent().size() - 1);
        assertEquals("chat: No ammo!", line.toString());
        assertEquals(ChatFormatting.RED, ((MutableComponent) line.content()).getColor());
        assertEquals(5, player.m_150109_().m_8020_(21).m_41613_());
        assertEquals(mutant.m_21233_(), mutant.m_21223_());
        player.setCreative(true);
        player.useItem(InteractionHand.MAIN_HAND);
        // A creative player fires with no ammo at all, and the shot kills the day-1 mutant.
        assertTrue(mutant.isDeadOrDying());
    }

    @Test
    void theRifleFiresEveryTickWhileHeldAndStopsWhenReleasedOrOutOfAmmo() {
        MinecraftServer server = Host.calm(1, 1000);
        ServerPlayer player = holding(server, ModItems.GUN_RIFLE, ModItems.AMMO_RIFLE, 10);
        player.useItem(InteractionHand.MAIN_HAND);
        server.tick(3);
        // Four rounds are gone after the use and 3 ticks: one when the trigger is first pulled and
        // one on each tick.
        assertEquals(6, rounds(player));
        player.m_5810_();
        server.tick(3);
        assertEquals(6, rounds(player));
        // Two rounds left, so firing stops partway through the 3 ticks, ends the item use and
        // reports no ammo.
        player.m_150109_().m_8020_(20).m_41764_(2);
        player.useItem(InteractionHand.MAIN_HAND);
        server.tick(3);
        assertEquals(0, rounds(player));
        assertFalse(player.isUsingItem());
        assertEquals("chat: No ammo!", Host.sent(player).get(Host.sent(player).size() - 1));
    }

    @Test
    void theShotgunsFivePelletsHitTogetherAtCloseRange() {
        MinecraftServer server = Host.calm(1, 1000);
        ServerPlayer player = holding(server, ModItems.GUN_SHOTGUN, ModItems.AMMO_SHOTGUN, 4);
        MutantZombieEntity mutant = target(server, player, 2.5);
        player.useItem(InteractionHand.MAIN_HAND);
        // At 2 blocks all five pellets hit for 3 each, 15 in total, for a single round spent.
        assertEquals(20 - 15, mutant.m_21223_(), 1e-4);
        assertEquals(3, rounds(player));
    }

    @Test
    void withTheSwitchOffGunsAndMedicalItemsDoNothing() {
        MinecraftServer server = Host.calm(1, 1000);
        ModConfig.ENABLE_GUNS_MEDICAL.set(false);
        ServerPlayer player = holding(server, ModItems.GUN_PISTOL, ModItems.AMMO_PISTOL, 10);
        MutantZombieEntity mutant = target(server, player, 5.5);
        player.useItem(InteractionHand.MAIN_HAND);
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(ModItems.MEDKIT.get()));
        player.useItem(InteractionHand.OFF_HAND);
        assertEquals(10, rounds(player));
        assertEquals(mutant.m_21233_(), mutant.m_21223_());
        // The medkit is not consumed and no effect is applied while the switch is off.
        assertEquals(1, player.m_21120_(InteractionHand.OFF_HAND).m_41613_());
        assertEquals(List.of(), player.m_21220_().stream().toList());
    }

    @Test
    void aBandageHealsThreeOnlyWhenHurtAndThenCoolsDown() {
        MinecraftServer server = Host.calm(1, 1000);
        ServerPlayer player = server.logIn("Alex");
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.BANDAGE.get(), 4));
        player.useItem(InteractionHand.MAIN_HAND);
        // At full health the bandage only shows an action-bar hint and keeps its count of 4.
        assertEquals("action bar: You don't need that right now.", Host.sent(player).get(Host.sent(player).size() - 1));
        assertEquals(4, player.m_21205_().m_41613_());
        player.m_21153_(10);
        player.useItem(InteractionHand.MAIN_HAND);
        // Heals 3, from 10 to 13, using one bandage.
        assertEquals(13f, player.m_21223_());
        assertEquals(3, player.m_21205_().m_41613_());
        server.tick(29);
        player.useItem(InteractionHand.MAIN_HAND);
        // 29 ticks are one short of the cooldown, so the use heals nothing; the 30th tick allows
        // 13 to 16.
        assertEquals(13f, player.m_21223_());
        server.tick();
        player.useItem(InteractionHand.MAIN_HAND);
        assertEquals(16f, player.m_21223_());
    }

    @Test
    void aMedkitHealsAndGivesRegenerationAndAbsorptionAndCuresClearTheirEffects() {
        MinecraftServer server = Host.calm(1, 1000);
        ServerPlayer player = server.logIn("Alex");
        player.m_21153_(5);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.MEDKIT.get(), 2));
        player.useItem(InteractionHand.MAIN_HAND);
        // The medkit heals 8, from 5 to 13, and adds the two effects with 200 and 600 ticks.
        assertEquals(13f, player.m_21223_());
        assertEquals(200, player.getEffect(MobEffects.f_19605_).getDuration());
        assertEquals(600, player.getEffect(MobEffects.f_19617_).getDuration());
        for (var cure : List.of(ModItems.ANTIBIOTIC, ModItems.VACCINE)) {
            for (var e : List.of(MobEffects.f_19597_, MobEffects.f_19613_, MobEffects.f_19612_, MobEffects.POISON)) player.m_7292_(new MobEffectInstance(e, 400));
            player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(cure.get()));
            player.useItem(InteractionHand.OFF_HAND);
            assertTrue(player.m_21120_(InteractionHand.OFF_HAND).m_41619_());
            assertFalse(player.m_21023_(MobEffects.f_19597_) || player.m_21023_(MobEffects.f_19613_) || player.m_21023_(MobEffects.f_19612_));
            // Both cures clear the same three effects. Only the vaccine also clears poison, and
            // the medkit's 200-tick effect survives either cure.
            assertEquals(cure == ModItems.ANTIBIOTIC, player.m_21023_(MobEffects.POISON));
            assertTrue(player.m_21023_(MobEffects.f_19605_));
            // Poison is removed by hand so the next cure starts from the same set of effects.
            player.m_21195_(MobEffects.POISON);
        }
    }

    @Test
    void eachSpawnEggSpawnsItsMobOnTheClickedFace() {
        MinecraftServer server = Host.calm(1, 1000);
        ServerPlayer player = server.logIn("Alex");
        int x = 3;
        for (var egg : List.of(ModItems.MUTANT_SPAWN_EGG, ModItems.BOSS_SPAWN_EGG, ModItems.VOMITER_SPAWN_EGG, ModItems.OBSIDIAN_SPAWN_EGG,
                ModItems.INVISIBLE_SPAWN_EGG, ModItems.ENDER_POWER_SPAWN_EGG, ModItems.EXPLODING_SPAWN_EGG, ModItems.GIANT_SPAWN_EGG)) {
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(egg.get(), 2));
            // Eggs are used 4 blocks apart, at x = 3, 7 … 31, so each mob is found alone in the
            // block box above the clicked face.
            player.useItemOn(InteractionHand.MAIN_HAND, new BlockPos(x, 63, 0), Direction.UP);
            List<Mob> here = Host.level(server).m_6443_(Mob.class, new net.minecraft.world.phys.AABB(new BlockPos(x, 64, 0)), m -> true);
            assertEquals(List.of(((ForgeSpawnEggItem) egg.get()).getType()), here.stream().map(Mob::m_6095_).toList(), egg.getId().toString());
            // Each use consumes one egg of the two.
            assertEquals(1, player.m_21205_().m_41613_());
            x += 4;
        }
    }

    private static List<Item> items(String tab) {
        // Looks up the tab by id and lists its display items in display order.
        return ForgeRegistry.get(Registries.f_279569_).getValue(new ResourceLocation(tab)).getDisplayItems().stream().map(ItemStack::m_41720_).toList();
    }

    @Test
    void theCreativeTabsListTheirItemsAndTheVanillaTabsGetBlocksGunsAndMedicine() {
        // A running server is created first; the tab lists are only read after it exists.
        Host.server();
        List<Item> guns = List.of(ModItems.GUN_PISTOL.get(), ModItems.GUN_SHOTGUN.get(), ModItems.GUN_RIFLE.get(), ModItems.GUN_SNIPER.get(),
                ModItems.AMMO_PISTOL.get(), ModItems.AMMO_RIFLE.get(), ModItems.AMMO_SNIPER.get(), ModItems.AMMO_SHOTGUN.get());
        List<Item> medical = List.of(ModItems.BANDAGE.get(), ModItems.MEDKIT.get(), ModItems.ANTIBIOTIC.get(), ModItems.VACCINE.get());
        List<Item> blocks = List.of(ModItems.PURIFIER.get(), ModItems.UV_LAMP.get(), ModItems.FRIDGE.get());
        assertEquals(blocks, items("mod_5cfe4f15:base"));
        assertEquals(java.util.stream.Stream.concat(guns.stream(), medical.stream()).toList(), items("mod_5cfe4f15:guns_medical"));
        assertEquals(List.of(ModItems.MUTANT_SPAWN_EGG.get(), ModItems.VOMITER_SPAWN_EGG.get(), ModItems.INVISIBLE_SPAWN_EGG.get(), ModItems.OBSIDIAN_SPAWN_EGG.get(),
                ModItems.ENDER_POWER_SPAWN_EGG.get(), ModItems.EXPLODING_SPAWN_EGG.get(), ModItems.GIANT_SPAWN_EGG.get(), ModItems.BOSS_SPAWN_EGG.get()), items("mod_5cfe4f15:zombie_eggs"));
        // The icons are the fridge, the rifle and the boss egg.
        assertEquals(List.of(ModItems.FRIDGE.get(), ModItems.GUN_RIFLE.get(), ModItems.BOSS_SPAWN_EGG.get()),
                List.of(ModCreativeTabs.BASE.get(), ModCreativeTabs.GUNS_MEDICAL.get(), ModCreativeTabs.ZOMBIE_EGGS.get()).stream().map(t -> t.getIconItem().m_41720_()).toList());
        assertEquals(blocks, items("building_blocks"));
        assertEquals(guns, items("combat"));
        // Vanilla tabs get the blocks, then guns with ammo under combat, and the medical items
        // under food and drinks.
        assertEquals(medical, items("food_and_drinks"));
    }
}
