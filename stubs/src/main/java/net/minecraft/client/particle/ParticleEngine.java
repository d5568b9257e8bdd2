// Stand-in for Minecraft 1.20.1 ParticleEngine, not the real class: providers by type, each with the sprites its assets/<ns>/particles/<name>.json names.
package net.minecraft.client.particle;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleEngine {
    private static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new HashMap<>();
    private final List<Particle> particles = new ArrayList<>();

    public static <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        // Sprites load once, at registration; Minecraft loads them on each resource reload.
        PROVIDERS.put(type, registration.create(spriteSet(ForgeRegistries.PARTICLE_TYPES.getKey(type))));
    }

    private static SpriteSet spriteSet(ResourceLocation id) {
        String file = "assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json";
        List<TextureAtlasSprite> sprites = new ArrayList<>();
        try (InputStream in = ParticleEngine.class.getClassLoader().getResourceAsStream(file)) {
            if (in == null) throw new IllegalStateException("Missing particle definition " + file);
            for (JsonElement e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures"))
                sprites.add(new TextureAtlasSprite(new ResourceLocation(e.getAsString())));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (sprites.isEmpty()) throw new IllegalStateException("No textures in " + file);
        return random -> sprites.get(random.m_188503_(sprites.size()));
    }

    @SuppressWarnings("unchecked")
    public <T extends ParticleOptions> void createParticle(T options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
        ParticleProvider<T> provider = (ParticleProvider<T>) PROVIDERS.get(options.getType());
        Particle p = provider == null ? null : provider.m_6966_(options, level, x, y, z, dx, dy, dz);
        // Particles are added at once to an unbounded list; Minecraft queues new ones until the
        // next tick and caps each render type at 16384.
        if (p != null) particles.add(p);
    }

    public List<Particle> particles() { return particles; }

    public void tick() {
        for (Particle p : new ArrayList<>(particles)) p.m_5989_();
        particles.removeIf(p -> !p.m_107276_());
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }
}
