/*
 * Starts a server through Host and checks what the mod_5cfe4f15 namespace ends up owning in each
 * registry. It also checks which of the mod's living entities got default attributes and which
 * spawn placement type each one got. Each registry is compared against an exact set, so adding or
 * removing any entry fails the first test. The second test edits the jbtd_100days server config on
 * disk and starts a server again on the same folder, so the new value must be read from the file
 * rather than kept from the earlier run.
 */
package cn.ixvemex.generated.mod5cfe4f15;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

class LoadingTest {
    /**
     * Keeps only keys in the mod's namespace and collects their paths into a TreeSet. Set equality
     * compares contents only, so the sorting matters only for failure messages, where both sets
     * print in a readable order.
     */
    private static Set<String> ours(IForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(k -> k.getNamespace().equals("mod_5cfe4f15")).map(ResourceLocation::getPath).collect(Collectors.toCollection(TreeSet::new));
    }

    @Test
    void loadingRegistersEveryEntryAttributesAndSpawnPlacements() {
        Host.server();
        assertEquals(Set.of("purifier", "uv_lamp", "fridge"), ours(ForgeRegistries.BLOCKS));
        assertEquals(Set.of("purifier", "uv_lamp", "fridge", "ammo_pistol", "ammo_rifle", "ammo_sniper", "ammo_shotgun", "gun_pistol", "gun_shotgun",
                "gun_rifle", "gun_sniper", "bandage", "medkit", "antibiotic", "vaccine", "mutant_spawn_egg", "parasite_boss_spawn_egg", "vomiter_spawn_egg",
                "obsidian_spawn_egg", "invisible_spawn_egg", "ender_power_spawn_egg", "exploding_spawn_egg", "giant_spawn_egg"), ours(ForgeRegistries.ITEMS));
        Set<String> living = Set.of("mutant_zombie", "parasite_boss", "vomiter_zombie", "obsidian_zombie", "invisible_zombie", "ender_power_zombie",
                "exploding_zombie", "giant_zombie", "vomited_slime");
        // A TreeSet copy is needed because Set.of gives an immutable set. The two extra ids are
        // added only for the registry comparison; the attribute and placement loops still use the
        // living set alone.
        Set<String> entities = new TreeSet<>(living);
        entities.addAll(Set.of("slime_spit", "ender_power_pearl"));
        assertEquals(entities, ours(ForgeRegistries.ENTITY_TYPES));
        assertEquals(Set.of("purifier", "uv_lamp", "fridge"), ours(ForgeRegistries.BLOCK_ENTITY_TYPES));
        assertEquals(Set.of("fridge"), ours(ForgeRegistries.MENU_TYPES));
        assertEquals(Set.of("infection_spore", "blood_fog"), ours(ForgeRegistries.PARTICLE_TYPES));
        assertEquals(Set.of("blood_moon_mark"), ours(ForgeRegistries.MOB_EFFECTS));
        assertEquals(Set.of("base", "guns_medical", "zombie_eggs"), ours(ForgeRegistry.get(Registries.f_279569_)));
        for (String id : living) assertTrue(DefaultAttributes.hasSupplier(type(id)), id);
        for (String id : living) {
            // Only parasite_boss and vomited_slime must be NO_RESTRICTIONS; every other living id
            // must be ON_GROUND. For example, mutant_zombie gives placed = true, so ON_GROUND is
            // expected.
            boolean placed = !id.equals("parasite_boss") && !id.equals("vomited_slime");
            assertEquals(placed ? SpawnPlacements.Type.ON_GROUND : SpawnPlacements.Type.NO_RESTRICTIONS, SpawnPlacements.getPlacementType(type(id)), id);
        }
    }

    /**
     * The entity registry is looked up under the mod namespace, and the result is passed straight
     * to the attribute and placement checks.
     */
    private static EntityType<?> type(String id) { return ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.fromNamespaceAndPath("mod_5cfe4f15", id)); }

    @Test
    void configFilesAreWrittenWithDefaultsAndASwitchSetFalseReadsFalseAfterARestart() throws Exception {
        Path folder = Host.newFolder();
        Host.server(folder);
        Path file = folder.resolve("jbtd_100days.toml");
        String toml = Files.readString(file);
        assertTrue(toml.strip().startsWith("[modules]"), toml);
        for (String key : new String[]{"enable_tier_cycle", "enable_mutant_spawning", "enable_block_rules", "enable_base_defense", "enable_guns_medical", "enable_audio_visual_server"})
            assertTrue(toml.contains(key + " = true"), key);
        assertTrue(Files.readString(Host.ROOT.resolve("jbtd_100days-client.toml")).contains("enable_audio_visual_client = true"));
        // Only the guns/medical switch is flipped, by a plain text replace on the saved file.
        // After the restart it must read false, while the untouched tier switch must still read
        // true.
        Files.writeString(file, toml.replace("enable_guns_medical = true", "enable_guns_medical = false"));
        Host.server(folder);
        assertFalse(ModConfig.gunsMedical());
        assertTrue(ModConfig.tiers());
    }
}
