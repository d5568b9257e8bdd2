// Stand-in for Minecraft 1.20.1 ClientLevel, not the real class: the integrated client's view of the server level (same blocks, entities and time).
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public record Sound(SoundEvent sound, SoundSource source, float volume, float pitch) {}

    private final List<Sound> sounds = new ArrayList<>();

    public ClientLevel(ServerLevel server) { super(true, server.data()); }

    public List<Sound> sounds() { return sounds; }

    @Override
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delay) { // playLocalSound
        sounds.add(new Sound(sound, source, volume, pitch));
    }

    @Override
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { // addParticle
        Minecraft.m_91087_().particleEngine().createParticle(particle, this, x, y, z, dx, dy, dz);
    }
}
