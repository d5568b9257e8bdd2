/*
 * Checks what the client shows. The blood-moon effects are measured as fog particles, heartbeat
 * sound, world fog numbers and a red overlay, compared against a normal night and the switch
 * turned off. A mutant's death is checked to produce spores from the mod's provider. Each entity
 * type is drawn with its texture and scale, and the invisible zombie appears only when revealed. A
 * gun in the main hand is turned to aim at a point 12 blocks ahead. All tests share the one Host
 * client, so particle lists, sounds and config switches carry over between tests unless a test
 * clears or resets them.
 */
package cn.ixvemex.generated.mod5cfe4f15;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

class ClientTest {
    /**
     * The client's live particle list. Tests clear it before measuring, because the engine is
     * shared with earlier ticks and tests.
     */
    private static List<Particle> particles() { return Host.CLIENT.particleEngine().particles(); }

    @Test
    void underABloodMoonTheClientFogsTintsDriftsFogAndBeats() {
        for (String how : new String[]{"blood moon", "switch off", "no mark"}) {
            // Day 100 at time 12999 gives a blood moon; "no mark" uses day 99 at the same time,
            // where none of the effects may show.
            MinecraftServer server = Host.calm(how.equals("no mark") ? 99 : 100, 12999);
            server.logIn("Alex").setCreative(true);
            ModConfig.ENABLE_AUDIO_VISUAL_CLIENT.set(!how.equals("switch off"));
            server.tick(20);
            // The first 20 ticks let the world settle. Particles and sounds are then cleared, so
            // only the following 50 ticks are counted.
            particles().clear();
            Host.CLIENT.f_91073_.sounds().clear();
            server.tick(50);
            GuiGraphics gui = Host.CLIENT.renderFrame();
            boolean on = how.equals("blood moon");
            assertEquals(on ? 10 : 0, particles().size(), how);
            // allMatch holds trivially for the empty list in the two off cases. In the on case it
            // checks that every particle came from FogProvider, with lifetime at least 80 and size
            // 0.6.
            assertTrue(particles().stream().allMatch(p -> p.getLifetime() >= 80 && ((SingleQuadParticle) p).getQuadSize() == 0.6f));
            assertEquals(on ? List.of(SoundEvents.f_215762_) : List.of(), Host.CLIENT.f_91073_.sounds().stream().map(s -> s.sound()).toList(), how);
            assertEquals(on ? List.of(0.5f, 32f, 0.55f, 0.04f, 0.04f) : List.of(0f, 192f, 0.7f, 0.8f, 1f), Host.CLIENT.worldFog(), how);
            // The overlay is a full-screen translucent red fill over the 427x240 frame.
            assertEquals(on, gui.drawn().contains(new GuiGraphics.Drawn("fill", 0, 0, 427, 240, 0x1CAA0000, "")), how);
        }
        // The switch is static config shared by every test, so it is set back on after the loop.
        ModConfig.ENABLE_AUDIO_VISUAL_CLIENT.set(true);
    }

    @Test
    void aMutantsDeathDriftsSmallShortLivedSporesThroughTheModsProvider() {
        MinecraftServer server = Host.calm(5, 1000);
        server.logIn("Alex");
        MutantZombieEntity mutant = Host.spawn(server, ModEntities.MUTANT.get(), 5.5, 5.5);
        particles().clear();
        mutant.m_6469_(Host.level(server).m_269111_().m_269425_(), 100);
        // Killing the mutant with 100 damage emits exactly 16 spores, each sized 0.05 with
        // lifetime 20 to 29, matching SporeProvider.
        assertEquals(16, particles().size());
        assertTrue(particles().stream().allMatch(p -> p.getLifetime() >= 20 && p.getLifetime() < 30 && ((SingleQuadParticle) p).getQuadSize() == 0.05f));
        server.tick(30);
        // 30 ticks outlast the longest possible lifetime of 29, so every spore has expired.
        assertEquals(List.of(), particles());
    }

    @Test
    void eachEntityDrawsWithItsTextureAndScaleAndTheInvisibleZombieOnlyWhenSeen() {
        MinecraftServer server = Host.calm(20, 1000);
        server.logIn("Alex").setCreative(true);
        int x = 0;
        for (var type : List.of(ModEntities.MUTANT, ModEntities.BOSS, ModEntities.OBSIDIAN, ModEntities.VOMITER, ModEntities.ENDER_POWER, ModEntities.EXPLODING,
                ModEntities.GIANT, ModEntities.VOMITED_SLIME, ModEntities.INVISIBLE)) Host.spawn(server, type.get(), x += 5, 10);
        for (var type : List.of(ModEntities.SLIME_SPIT, ModEntities.ENDER_POWER_PEARL)) Host.level(server).m_7967_(type.get().m_20615_(Host.level(server)));
        String face = "mod_5cfe4f15:textures/entity/variant_face/", own = "mod_5cfe4f15:textures/entity/";
        // The invisible zombie is missing from the expected map because it is not drawn until
        // revealed.
        assertEquals(Map.of("mutant_zombie", own + "mutant_zombie.png 1.0", "parasite_boss", own + "parasite_boss.png 2.2", "obsidian_zombie", own + "obsidian_zombie.png 1.0",
                "vomiter_zombie", face + "vomiter_zombie.png 1.0", "ender_power_zombie", face + "ender_power_zombie.png 1.0", "exploding_zombie", face + "exploding_zombie.png 1.0",
                "giant_zombie", face + "giant_zombie.png 2.0", "vomited_slime", "minecraft:textures/entity/slime/slime.png 1.0",
                "slime_spit", "minecraft:textures/atlas/blocks.png 1.0", "ender_power_pearl", "minecraft:textures/atlas/blocks.png 1.0"), drawn());
        InvisibleZombieEntity invisible = Host.all(server, InvisibleZombieEntity.class).get(0);
        invisible.m_6674_(InteractionHand.MAIN_HAND);
        assertEquals(own + "invisible_flash.png 1.0", drawn().get("invisible_zombie"));
        while (invisible.revealTicks() == 0 || invisible.flashTicks() > 0) server.tick();
        assertEquals("minecraft:textures/entity/zombie/zombie.png 1.0", drawn().get("invisible_zombie"));
    }

    private static Map<String, String> drawn() {
        Host.CLIENT.renderFrame();
        Map<String, String> drawn = new TreeMap<>();
        // The TreeMap is keyed by registry path, so a second entity of the same type would
        // overwrite the first. The scale is rounded to one decimal, so 2.2000000476 becomes 2.2.
        Host.CLIENT.drawnEntities().forEach(d -> drawn.put(ForgeRegistries.ENTITY_TYPES.getKey(d.entity().m_6095_()).getPath(), d.texture() + " " + Math.round(d.scale() * 10) / 10.0));
        return drawn;
    }

    @Test
    void aMainHandGunIsTurnedToPointTwelveBlocksAheadButNotOtherItemsTheOffHandBesideAGunOrAnAlignedModel() {
        MinecraftServer server = Host.calm(1, 1000);
        ServerPlayer player = server.logIn("Alex");
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.GUN_PISTOL.get()));
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(ModItems.GUN_RIFLE.get()));
        Host.CLIENT.renderFrame();
        PoseStack model = new PoseStack();
        Host.CLIENT.m_91291_().m_115103_().m_109406_(player.m_21205_()).m_7442_().m_269404_(ItemDisplayContext.FIRST_PERSON_RIGHT_HAND).m_111763_(false, model);
        // The drawn gun matrix is the main-hand pose applied on top of the model's own
        // first-person transform, computed into a fresh PoseStack.
        Matrix4f shown = new Matrix4f(Host.CLIENT.handPoses().get(InteractionHand.MAIN_HAND)).mul(model.m_85850_().m_252922_());
        // The muzzle position is the fixed offset plus the model transform's translation. The aim
        // direction runs from there to (0,0,-12), i.e. 12 blocks ahead.
        Vector3f muzzleAt = new Vector3f(0.56f, -0.52f, -0.72f).add(model.m_85850_().m_252922_().getTranslation(new Vector3f()));
        Vector3f towards = new Vector3f(0, 0, -12).sub(muzzleAt).normalize();
        // The gun's forward axis, the −Z direction, must point at that spot to within 1e-4
        // radians.
        assertEquals(0, shown.transformDirection(new Vector3f(0, 0, -1)).angle(towards), 1e-4);
        // The off-hand rifle keeps the identity pose: only the main hand is turned.
        assertTrue(Host.CLIENT.handPoses().get(InteractionHand.OFF_HAND).equals(new Matrix4f(), 1e-6f));
        for (var item : List.of(Items.f_42415_, ModItems.GUN_SNIPER.get())) {
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
            Host.CLIENT.renderFrame();
            // A non-gun item and the sniper each leave the main-hand pose at identity.
            assertTrue(Host.CLIENT.handPoses().get(InteractionHand.MAIN_HAND).equals(new Matrix4f(), 1e-6f), item.toString());
        }
    }
}
